/*
 * Converts a KeyInfo to and from JSON by extending JSerializer_175726414. In both directions the
 * parent's logic runs first for the inherited fields, then id is handled as an int and name as a
 * string.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1537059480 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_1537059480();

	public JSerializer_1537059480() {
		// Passes this class's own id through the parent's int constructor, so the parent's id is
		// not used for KeyInfo.
		super(1537059480);
	}

	public JSerializer_1537059480(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		KeyInfo obj = (KeyInfo) value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putInt("id", obj.id);
		bbuf.putString("name", obj.name);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final KeyInfo obj = value != null
				? (KeyInfo) value
				: (KeyInfo) bin.onObjectCreated(new KeyInfo());
		// The parent fills its fields into the same obj, so the instance created above is the one
		// returned with all fields set.
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.id = js.getInt("id");
		obj.name = js.getString("name");
		return obj;
	}

}
