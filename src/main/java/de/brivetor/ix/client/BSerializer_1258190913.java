/*
 * Serializes ClientInfo with the superclass part first, then five strings in a fixed order:
 * callId, country, language, ticket and timeZone. options follows only for stream versions at or
 * above 800000010000000L. read mirrors each step, so the string order must stay identical in both
 * methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1258190913 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1258190913();

	public BSerializer_1258190913() {
		super(1258190913);
	}
	
	public BSerializer_1258190913(int classId_) {
		super(classId_);
	}

	@Override
	public void write(Object o_, BOutput out_, long version_) throws BException {
		ClientInfo obj_ = (ClientInfo) o_;
		super.write(obj_, out_, version_);
		BOutputBin bout_ = (BOutputBin) out_;
		BBufferBin bbuf_ = bout_.bbuf;
		bbuf_.putString(obj_.callId);
		bbuf_.putString(obj_.country);
		bbuf_.putString(obj_.language);
		bbuf_.putString(obj_.ticket);
		bbuf_.putString(obj_.timeZone);
		// For any version below 800000010000000L, such as 800000009999999L, options is neither
		// written nor read. After read it keeps the object's existing value.
		if (version_ >= 800000010000000L) {
			bbuf_.putInt(obj_.options);
		}
	}

	@Override
	public Object read(Object o_, BInput in_, long version_) throws BException {
		BInputBin bin_ = (BInputBin) in_;
		// A non-null o_ is filled in place; otherwise a new ClientInfo is created and passed to
		// onObjectCreated before the superclass read.
		ClientInfo obj_ = (ClientInfo) (ClientInfo) (o_ != null ? o_ : bin_.onObjectCreated(new ClientInfo()));
		super.read(obj_, bin_, version_);
		BBufferBin bbuf_ = bin_.bbuf;
		obj_.callId = bbuf_.getString();
		obj_.country = bbuf_.getString();
		obj_.language = bbuf_.getString();
		obj_.ticket = bbuf_.getString();
		obj_.timeZone = bbuf_.getString();
		if (version_ >= 800000010000000L) {
			obj_.options = bbuf_.getInt();
		}
		return obj_;
	}
}
