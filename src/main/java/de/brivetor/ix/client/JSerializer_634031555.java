/*
 * Converts the deleteUserProfile request object to and from JSON under type id 634031555. All
 * three members are objects, so both methods go only through bout.writeObj and bin.readObj with
 * matching keys. There is no superclass member step and no scalar buffer write.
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
 * JSON serializer of type 634031555; writes and reads the same members as BSerializer_634031555.
 */
public class JSerializer_634031555 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_634031555();

	public JSerializer_634031555() {
		super(634031555);
	}

	public JSerializer_634031555(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_deleteUserProfile obj = (BRequest_IXServicePortIF_deleteUserProfile)value;
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("unlockZ", obj.unlockZ, false, null);
		bout.writeObj("userProfile", obj.userProfile, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Uses value if it is non-null; otherwise a new request object is registered via
		// bin.onObjectCreated before its members are read.
		BRequest_IXServicePortIF_deleteUserProfile obj = (BRequest_IXServicePortIF_deleteUserProfile)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteUserProfile()));
		BJsonObject js = bin.currentObject;
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
		obj.userProfile = (UserProfile) bin.readObj("userProfile", false, null);
		return obj;
	}
}
