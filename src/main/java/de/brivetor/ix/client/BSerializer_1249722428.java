/*
 * Serializes the holder BResult_77743605, whose single written field, result, is an
 * ApplyForNotificationsInfo carried as one nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1249722428 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1249722428();

	public BSerializer_1249722428() {
		super(1249722428);
	}
	
	public BSerializer_1249722428(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		BResult_77743605 obj_ = (BResult_77743605) o_;
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		bout_.writeObj(obj_.result, false, null);
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// A non-null o_ is filled in place; otherwise a new holder is created and passed to
		// onObjectCreated before result is read.
		BResult_77743605 obj_ = (BResult_77743605) (BResult_77743605) (o_ != null ? o_ : bin_.onObjectCreated(new BResult_77743605()));
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.result = (ApplyForNotificationsInfo) bin_.readObj(false, null);
		return obj_;
	}
}
