/*
 * Maps EloIxOptDataC to and from a JSON object. Writing puts its three int members plus four fixed
 * mask values. Reading restores only the three ints, because the mask values are constants that
 * never depend on the instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1223860309 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1223860309();

	public JSerializer_1223860309(int typeid) {
		super(typeid);
	}
	
	public JSerializer_1223860309() {
		super(1223860309);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout,
			BBufferJson bbuf) throws BException {
		EloIxOptDataC obj = (EloIxOptDataC)value;
		bbuf.putInt("lnIxId", obj.lnIxId);
		bbuf.putInt("lnName", obj.lnName);
		bbuf.putInt("lnValue", obj.lnValue);
		// The all-members mask is the sum of the three single-member masks written below: 2 + 1 +
		// 4 = 7.
		bbuf.putLong("mbAllMembers", 7L);
		bbuf.putLong("mbIxId", 2L);
		bbuf.putLong("mbName", 1L);
		bbuf.putLong("mbValue", 4L);
	}
	
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException {
		// If the caller passes a target, it is filled in place; otherwise a new instance is
		// registered with the input before any member is read.
		EloIxOptDataC obj = (EloIxOptDataC) (target != null ? target : bin.onObjectCreated(new EloIxOptDataC()));
		
		BJsonObject js = bin.currentObject;
		obj.lnIxId = js.getInt("lnIxId");
		obj.lnName = js.getInt("lnName");
		obj.lnValue = js.getInt("lnValue");
		
		return obj;
	}
	
}
