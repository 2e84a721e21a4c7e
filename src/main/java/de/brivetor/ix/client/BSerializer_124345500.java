/*
 * Serializes PhysDel with the superclass part first, then TStamp, guid and type. TStampSync
 * follows only for stream versions at or above 900990009000001L, and read mirrors each step in the
 * same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_124345500 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_124345500();

	public BSerializer_124345500() {
		super(124345500);
	}
	
	public BSerializer_124345500(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		PhysDel obj_ = (PhysDel) o_;
		super.write(obj_, out_, version_);
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		bbuf_.putString(obj_.TStamp);
		bbuf_.putString(obj_.guid);
		bbuf_.putInt(obj_.type);
		// A version one below the threshold, 900990009000000L, omits TStampSync on both sides.
		// After read the field keeps whatever value the object already held.
		if (version_ >= 900990009000001L) {
			bbuf_.putString(obj_.TStampSync);
		}
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		PhysDel obj_ = (PhysDel) (PhysDel) (o_ != null ? o_ : bin_.onObjectCreated(new PhysDel()));
		super.read(obj_, bin_, version_);
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.TStamp = bbuf_.getString();
		obj_.guid = bbuf_.getString();
		obj_.type = bbuf_.getInt();
		if (version_ >= 900990009000001L) {
			obj_.TStampSync = bbuf_.getString();
		}
		return obj_;
	}
}
