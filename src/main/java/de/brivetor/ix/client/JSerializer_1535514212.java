/*
 * Serializes FindByAcl on top of the parent serializer JSerializer_175726414. After the inherited
 * members it writes the boolean distinctAcl and the acls array, and it reads them back in the same
 * order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1535514212 extends JSerializer_175726414 {
	public static final BSerializer instance = new JSerializer_1535514212();

	public JSerializer_1535514212() {
		super(1535514212);
	}

	public JSerializer_1535514212(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		FindByAcl obj = (FindByAcl) value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putBoolean("distinctAcl", obj.distinctAcl);
		// acls is written with true and the explicit JSerializer_1888107655.instance rather than
		// the false, null pair used for single objects. internalRead passes the same pair and
		// casts the result to String[].
		bout.writeObj("acls", obj.acls, true, JSerializer_1888107655.instance);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		FindByAcl obj = (FindByAcl) (value != null ? value : bin.onObjectCreated( new FindByAcl() ) );
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		obj.distinctAcl = js.getBoolean("distinctAcl");
		obj.acls = (String[]) bin.readObj("acls", true, JSerializer_1888107655.instance);
		return obj;
	}
}
