/*
 * Serializes UserName objects to and from the binary buffer. The superclass part goes first, then
 * id, name and type, then flags and flags2 only for newer stream versions. write and read must
 * take the fields in the same order and under the same version checks, or every later value in the
 * stream is misread.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_123879203 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_123879203();

	public BSerializer_123879203() {
		super(123879203);
	}
	
	public BSerializer_123879203(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		UserName obj_ = (UserName) o_;
		super.write(obj_, out_, version_);
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		bbuf_.putInt(obj_.id);
		bbuf_.putString(obj_.name);
		bbuf_.putInt(obj_.type);
		// The gates are nested: version 750000000000000L writes flags but not flags2, and any
		// version below 700000000000020L writes neither.
		if (version_ >= 700000000000020L) {
			bbuf_.putInt(obj_.flags);
			if (version_ >= 800000000000006L) {
				bbuf_.putInt(obj_.flags2);
			}
		}
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// Fills o_ in place when the caller passes one. Otherwise a new UserName is created and
		// handed to onObjectCreated before the superclass read.
		UserName obj_ = (UserName) (UserName) (o_ != null ? o_ : bin_.onObjectCreated(new UserName()));
		super.read(obj_, bin_, version_);
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.id = bbuf_.getInt();
		obj_.name = bbuf_.getString();
		obj_.type = bbuf_.getInt();
		if (version_ >= 700000000000020L) {
			obj_.flags = bbuf_.getInt();
			if (version_ >= 800000000000006L) {
				obj_.flags2 = bbuf_.getInt();
			}
		}
		return obj_;
	}
}
