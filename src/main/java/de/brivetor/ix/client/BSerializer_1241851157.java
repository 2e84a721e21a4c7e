/*
 * Writes and reads the argument record for onBeforeCheckinNotes. The record is a raw long noteC
 * followed by ec, notes, sords and unlockZ as nested objects. The notes and sords arrays name
 * their serializers, BSerializer_776454091 and BSerializer_919539303, on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1241851157 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1241851157();

	public BSerializer_1241851157() {
		super(1241851157);
	}
	
	public BSerializer_1241851157(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		BRequest_IXServerEvents_onBeforeCheckinNotes obj_ = (BRequest_IXServerEvents_onBeforeCheckinNotes) o_;
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		// noteC goes into the buffer as a primitive ahead of every nested object. read must
		// therefore call getLong before its first readObj.
		bbuf_.putLong(obj_.noteC);
		bout_.writeObj(obj_.ec, false, null);
		bout_.writeObj(obj_.notes, false, BSerializer_776454091.instance);
		bout_.writeObj(obj_.sords, false, BSerializer_919539303.instance);
		bout_.writeObj(obj_.unlockZ, false, null);
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// A non-null o_ is filled in place; otherwise a new request object is created and passed
		// to onObjectCreated first.
		BRequest_IXServerEvents_onBeforeCheckinNotes obj_ = (BRequest_IXServerEvents_onBeforeCheckinNotes) (BRequest_IXServerEvents_onBeforeCheckinNotes) (o_ != null ? o_ : bin_.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinNotes()));
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.noteC = bbuf_.getLong();
		obj_.ec = (IXServerEventsContext) bin_.readObj(false, null);
		obj_.notes = (Note[]) bin_.readObj(false, BSerializer_776454091.instance);
		obj_.sords = (Sord[]) bin_.readObj(false, BSerializer_919539303.instance);
		obj_.unlockZ = (LockZ) bin_.readObj(false, null);
		return obj_;
	}
}
