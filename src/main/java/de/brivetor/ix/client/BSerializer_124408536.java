/*
 * Serializes the holder BResult_18214274, whose single written field, result, is a UserReport
 * carried as one nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.system.UserReport;

public class BSerializer_124408536 extends BSerializer {

	public static final BSerializer instance = new BSerializer_124408536();

	public BSerializer_124408536() {
		super(124408536);
	}
	
	public BSerializer_124408536(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		BResult_18214274 obj_ = (BResult_18214274) o_;
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		bout_.writeObj(obj_.result, false, null);
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// A non-null o_ is filled in place; otherwise a new holder is created and passed to
		// onObjectCreated before result is read.
		BResult_18214274 obj_ = (BResult_18214274) (BResult_18214274) (o_ != null ? o_ : bin_.onObjectCreated(new BResult_18214274()));
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.result = (UserReport) bin_.readObj(false, null);
		return obj_;
	}
}
