/*
 * Writes and reads the argument record of the checkinKeywords request: ci, the kws array and
 * unlockZ as nested objects in that order. kws names BSerializer_206201524 on both sides, and read
 * must follow write's order exactly.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_125387007 extends BSerializer {

	public static final BSerializer instance = new BSerializer_125387007();

	public BSerializer_125387007() {
		super(125387007);
	}
	
	public BSerializer_125387007(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		BRequest_IXServicePortIF_checkinKeywords obj_ = (BRequest_IXServicePortIF_checkinKeywords) o_;
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		bout_.writeObj(obj_.ci, false, null);
		// Only kws passes an explicit serializer, and read uses the same instance. The element
		// format of the array therefore has to match on both ends.
		bout_.writeObj(obj_.kws, false, BSerializer_206201524.instance);
		bout_.writeObj(obj_.unlockZ, false, null);
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// Reuses a non-null o_; otherwise a new request object is created and passed to
		// onObjectCreated.
		BRequest_IXServicePortIF_checkinKeywords obj_ = (BRequest_IXServicePortIF_checkinKeywords) (BRequest_IXServicePortIF_checkinKeywords) (o_ != null ? o_ : bin_.onObjectCreated(new BRequest_IXServicePortIF_checkinKeywords()));
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.ci = (ClientInfo) bin_.readObj(false, null);
		obj_.kws = (Keyword[]) bin_.readObj(false, BSerializer_206201524.instance);
		obj_.unlockZ = (LockZ) bin_.readObj(false, null);
		return obj_;
	}
}
