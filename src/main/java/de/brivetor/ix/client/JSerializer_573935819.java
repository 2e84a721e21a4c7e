/*
 * Serializes a checkinKeys request: ci and unlockZ are written as nested objects with no explicit
 * serializer, and keyInfos as an array laid out by the JSerializer_1112009864 instance.
 * internalRead reads the three keys back in the same order and casts them to ClientInfo, KeyInfo[]
 * and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_573935819 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_573935819();
	
	public JSerializer_573935819() {
		super(573935819);
	}
	
	public JSerializer_573935819(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_checkinKeys target = (BRequest_IXServicePortIF_checkinKeys)o;
		bout.writeObj("ci", target.ci, false, null);
		bout.writeObj("keyInfos", target.keyInfos, false, JSerializer_1112009864.instance);
		bout.writeObj("unlockZ", target.unlockZ, false, null);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		BRequest_IXServicePortIF_checkinKeys target = (BRequest_IXServicePortIF_checkinKeys)(o != null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinKeys()));
		BJsonObject curr = bin.currentObject;
		Object val;
		val = bin.readObj("ci", false, null);
		target.ci = (ClientInfo)val;
		// The serializer instance and flag must match those in internalWrite, so that the array is
		// read back in the layout it was written with.
		val = bin.readObj("keyInfos", false, JSerializer_1112009864.instance);
		target.keyInfos = (KeyInfo[])val;
		val = bin.readObj("unlockZ", false, null);
		target.unlockZ = (LockZ)val;
		return target;
	}

}
