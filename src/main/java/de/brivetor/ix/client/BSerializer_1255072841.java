/*
 * Serializes AclItem with the superclass part first, then access, id, name and type. andGroups
 * follows only for stream versions at or above 700000000000005L. read consumes the same fields in
 * the same order under the same check.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1255072841 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1255072841();

	public BSerializer_1255072841() {
		super(1255072841);
	}
	
	public BSerializer_1255072841(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		AclItem obj_ = (AclItem) o_;
		super.write(obj_, out_, version_);
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		bbuf_.putInt(obj_.access);
		bbuf_.putInt(obj_.id);
		bbuf_.putString(obj_.name);
		bbuf_.putInt(obj_.type);
		// A version of 700000000000004L skips andGroups on both sides, so after read the field
		// keeps whatever the object held. From the threshold upward the IdName array is carried
		// through BSerializer_755261279.
		if (version_ >= 700000000000005L) {
			bout_.writeObj(obj_.andGroups, false, BSerializer_755261279.instance);
		}
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// A non-null o_ is filled in place; otherwise a new AclItem is created and given to
		// onObjectCreated before the superclass read.
		AclItem obj_ = (AclItem) (AclItem) (o_ != null ? o_ : bin_.onObjectCreated(new AclItem()));
		super.read(obj_, bin_, version_);
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.access = bbuf_.getInt();
		obj_.id = bbuf_.getInt();
		obj_.name = bbuf_.getString();
		obj_.type = bbuf_.getInt();
		if (version_ >= 700000000000005L) {
			obj_.andGroups = (IdName[]) bin_.readObj(false, BSerializer_755261279.instance);
		}
		return obj_;
	}
}
