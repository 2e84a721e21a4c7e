/*
 * Maps BRequest_IXServerEvents_onBeforeCheckinUsers to and from JSON. Each of its four members is
 * a nested object, written through bout.writeObj and read back through bin.readObj under the same
 * name. On read, each result is cast back to the member's declared type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1235281358 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1235281358();

	public JSerializer_1235281358(int typeid) {
		super(typeid);
	}
	
	public JSerializer_1235281358() {
		super(1235281358);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout,
			BBufferJson bbuf) throws BException {
		BRequest_IXServerEvents_onBeforeCheckinUsers obj = (BRequest_IXServerEvents_onBeforeCheckinUsers)value;
		bout.writeObj("checkinUsersZ", obj.checkinUsersZ, false, null);
		bout.writeObj("ec", obj.ec, false, null);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
		// userInfos is the one member that gets an explicit serializer,
		// JSerializer_1132956238.instance, for its UserInfo[] value; the other three pass null.
		bout.writeObj("userInfos", obj.userInfos, false, JSerializer_1132956238.instance);
	}
	
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException {
		BRequest_IXServerEvents_onBeforeCheckinUsers obj = (BRequest_IXServerEvents_onBeforeCheckinUsers) (target != null ? target : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinUsers()));
		
		BJsonObject js = bin.currentObject;
		obj.checkinUsersZ = (CheckinUsersZ) bin.readObj("checkinUsersZ", false, null);
		obj.ec = (IXServerEventsContext) bin.readObj("ec", false, null);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		// Uses the same serializer as the write side, so the array form matches in both
		// directions.
		obj.userInfos = (UserInfo[]) bin.readObj("userInfos", false, JSerializer_1132956238.instance);
		
		return obj;
	}
	
}
