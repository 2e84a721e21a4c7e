/*
 * Maps a BRequest_IXServicePortIF_checkinUsers request to and from a JSON object keyed by member
 * name. All four members are objects written through the output's writeObj. Only the UserInfo
 * array names its own serializer. Reading restores the same members into the object passed in, or
 * into a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * JSON serializer of type 621774353; writes and reads the same members as BSerializer_621774353.
 */
public class JSerializer_621774353 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_621774353();

	public JSerializer_621774353() {
		super(621774353);
	}

	/**
	 * Lets the same member layout be used under a different type ID passed by the caller.
	 */
	public JSerializer_621774353(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		// A value of any other class throws ClassCastException here.
		BRequest_IXServicePortIF_checkinUsers obj = (BRequest_IXServicePortIF_checkinUsers)value;
		bout.writeObj("checkinUsersZ", obj.checkinUsersZ, false, null);
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
		bout.writeObj("userInfos", obj.userInfos, false, JSerializer_1132956238.instance);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// An existing object is refilled; when value is null, a new request is created and handed
		// to the input before its members are read.
		BRequest_IXServicePortIF_checkinUsers obj = (BRequest_IXServicePortIF_checkinUsers)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinUsers()));
		BJsonObject js = bin.currentObject;
		obj.checkinUsersZ = (CheckinUsersZ) bin.readObj("checkinUsersZ", false, null);
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		obj.userInfos = (UserInfo[])(UserInfo[]) bin.readObj("userInfos", false, JSerializer_1132956238.instance);
		return obj;
	}
}
