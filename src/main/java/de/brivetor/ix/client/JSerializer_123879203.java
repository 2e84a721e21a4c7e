/*
 * Maps UserName to and from JSON. It first passes the instance to JSerializer_175726414 for the
 * inherited members, then handles id, name, type, flags and flags2 under the same names in both
 * directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_123879203 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_123879203();

	public JSerializer_123879203(int typeid) {
		super(typeid);
	}
	
	public JSerializer_123879203() {
		super(123879203);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout,
			BBufferJson bbuf) throws BException {
		UserName obj = (UserName)value;
		// The base members are put before id and the rest, into the same buffer.
		super.internalWrite(value, bout, bbuf);
		bbuf.putInt("id", obj.id);
		bbuf.putString("name", obj.name);
		bbuf.putInt("type", obj.type);
		bbuf.putInt("flags", obj.flags);
		bbuf.putInt("flags2", obj.flags2);
	}
	
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException {
		UserName obj = (UserName) (target != null ? target : bin.onObjectCreated(new UserName()));
		// obj, not the raw target, goes to the superclass, so both levels fill one instance; the
		// user's own members are read afterwards.
		super.internalRead(obj, bin);
		
		BJsonObject js = bin.currentObject;
		obj.id = js.getInt("id");
		obj.name = js.getString("name");
		obj.type = js.getInt("type");
		obj.flags = js.getInt("flags");
		obj.flags2 = js.getInt("flags2");
		
		return obj;
	}
	
}
