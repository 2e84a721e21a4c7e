/*
 * Writes and reads the argument record of the onBeforeCheckinUsers request as four nested objects
 * in a fixed order: checkinUsersZ, ec, unlockZ and userInfos. Only userInfos names its serializer,
 * BSerializer_1132956238, and it does so on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1235281358 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1235281358();

	public BSerializer_1235281358() {
		super(1235281358);
	}
	
	public BSerializer_1235281358(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		BRequest_IXServerEvents_onBeforeCheckinUsers obj_ = (BRequest_IXServerEvents_onBeforeCheckinUsers) o_;
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		bout_.writeObj(obj_.checkinUsersZ, false, null);
		bout_.writeObj(obj_.ec, false, null);
		bout_.writeObj(obj_.unlockZ, false, null);
		// read takes fields in exactly this order, so moving a line here without moving its
		// partner in read hands each later value to the wrong field.
		bout_.writeObj(obj_.userInfos, false, BSerializer_1132956238.instance);
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// A non-null o_ is filled in place; otherwise a new request object is created and passed
		// to onObjectCreated before any field is read.
		BRequest_IXServerEvents_onBeforeCheckinUsers obj_ = (BRequest_IXServerEvents_onBeforeCheckinUsers) (o_ != null ? o_ : bin_.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinUsers()));
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.checkinUsersZ = (CheckinUsersZ) bin_.readObj(false, null);
		obj_.ec = (IXServerEventsContext) bin_.readObj(false, null);
		obj_.unlockZ = (LockZ) bin_.readObj(false, null);
		obj_.userInfos = (UserInfo[]) bin_.readObj(false, BSerializer_1132956238.instance);
		return obj_;
	}
}
