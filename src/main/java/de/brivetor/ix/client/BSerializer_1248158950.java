/*
 * Serializes ReportModeZ by handing the inherited part to the superclass and then adding bset as
 * one raw long.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1248158950 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1248158950();

	public BSerializer_1248158950() {
		super(1248158950);
	}
	
	public BSerializer_1248158950(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		ReportModeZ obj_ = (ReportModeZ) o_;
		super.write(obj_, out_, version_);
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		// bset is written after the superclass part, and read takes it back with getLong at the
		// same point. Reordering either side shifts the whole stream.
		bbuf_.putLong(obj_.bset);
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// A non-null o_ is reused; otherwise a new ReportModeZ is created and passed to
		// onObjectCreated.
		ReportModeZ obj_ = (ReportModeZ) (ReportModeZ) (o_ != null ? o_ : bin_.onObjectCreated(new ReportModeZ()));
		super.read(obj_, bin_, version_);
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.bset = bbuf_.getLong();
		return obj_;
	}
}
