/*
 * Serializes ReplCode as a record with no fields: write puts nothing into the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1235558040 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1235558040();

	public BSerializer_1235558040() {
		super(1235558040);
	}
	
	public BSerializer_1235558040(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		ReplCode obj_ = (ReplCode) o_;
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// Returns the caller's object when o_ is non-null and otherwise a new ReplCode passed
		// through onObjectCreated. No bytes are consumed in either case.
		ReplCode obj_ = (ReplCode) (ReplCode) (o_ != null ? o_ : bin_.onObjectCreated(new ReplCode()));
		BBufferBin bbuf_ = bin_.bbuf;
		return obj_;
	}
}
