/*
 * Converts the onAfterCheckinUsers event request to JSON as four nested members. checkinUsersZ, ec
 * and unlockZ go through the generic object path, and userInfos is a UserInfo array handled by
 * JSerializer_1132956238. It stores no primitive members, so every field is written by bout and
 * read by bin.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1723326561 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1723326561();


	public JSerializer_1723326561() {
		super(1723326561);
	}

	public JSerializer_1723326561(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServerEvents_onAfterCheckinUsers o = (BRequest_IXServerEvents_onAfterCheckinUsers) v;
		bout.writeObj("checkinUsersZ", o.checkinUsersZ, false, null);
		bout.writeObj("ec", o.ec, false, null);
		bout.writeObj("unlockZ", o.unlockZ, false, null);
		// Only the array member gets an explicit serializer; the readObj call for userInfos passes
		// the same instance, keeping the element type UserInfo on both sides.
		bout.writeObj("userInfos", o.userInfos, false, JSerializer_1132956238.instance);
	}

	@Override
	public Object internalRead(Object vo, BInputJson bin) throws BException {
		// vo is used when the caller has already built the object; otherwise the new request is
		// registered through onObjectCreated.
		BRequest_IXServerEvents_onAfterCheckinUsers o = (BRequest_IXServerEvents_onAfterCheckinUsers) 
			(vo != null ? vo : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinUsers()));
		BJsonObject j  = bin.currentObject;

		o.checkinUsersZ = (CheckinUsersZ) bin.readObj("checkinUsersZ", false, null);
		o.ec = (IXServerEventsContext) bin.readObj("ec", false, null);
		o.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		o.userInfos = (de.brivetor.ix.client.UserInfo[]) bin.readObj("userInfos", false, JSerializer_1132956238.instance);

		return o;
	}

	
}
