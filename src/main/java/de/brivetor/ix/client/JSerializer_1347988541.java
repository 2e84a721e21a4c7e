/*
 * Serializes SordLinkC by delegating the inherited fields to JSerializer_1015668161 and adding one
 * fixed entry.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1347988541 extends JSerializer_1015668161 {

	final static public BSerializer instance = new JSerializer_1347988541();

	public JSerializer_1347988541() {
		super(1347988541);
	}

	public JSerializer_1347988541(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		// FLAG_PERMANENT is always written as the literal 1L after the base properties, whatever
		// the object's state.
		SordLinkC sc = (SordLinkC) __obj;
		

		// Write properties of base class
		super.internalWrite(__obj, out, bout_cur);
	

		// Write own properties
		bout_cur.putLong("FLAG_PERMANENT", 1L);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		// Reading delegates entirely to the base serializer, and FLAG_PERMANENT in the JSON is
		// ignored.
		SordLinkC sc = (SordLinkC) (__old_obj != null ? __old_obj : bin.onObjectCreated(new SordLinkC()));

		// Read properties of base class
		super.internalRead(sc, bin);
	
		// Read the own members
		BJsonObject bc = bin.currentObject;
	
		return sc;
	}

}
