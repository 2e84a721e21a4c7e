/*
 * Writes NavigationInfoC as a JSON object of four fixed integers and reads it back as an empty
 * NavigationInfoC.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1520348158 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1520348158();
	
	public JSerializer_1520348158() {
		super(1520348158);
	}
	
	public JSerializer_1520348158(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		NavigationInfoC obj = (NavigationInfoC) value;
		// These are literals rather than values taken from obj, so every instance produces the
		// same output: 1, 1, 1 and 0.
		bbuf.putInt("MIN_NAV_DEPTH", 1);
		bbuf.putInt("MIN_NAV_MAX_COUNT", 1);
		bbuf.putInt("MIN_NAV_SIBLINGS", 1);
		bbuf.putInt("SKIP_NAV_LIMIT", 0);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Nothing from the JSON is copied into the object; reading only creates or reuses the
		// instance.
		NavigationInfoC obj = (NavigationInfoC) (value != null ? value : bin.onObjectCreated( new NavigationInfoC() ) );
		BJsonObject js = bin.currentObject;
		return obj;
	}
}
