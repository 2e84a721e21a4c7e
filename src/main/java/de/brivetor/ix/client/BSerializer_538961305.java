/*
 * Carries a JobState array as the result of BResult_1788243283. The array goes through
 * BSerializer_1788243283 on both write and read, so both sides share one element layout.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_538961305 extends BSerializer {

	public BSerializer_538961305() {
		super(538961305);
	}

	public BSerializer_538961305(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_538961305();

	public void write(Object value_, BOutput out, long ver) throws BException {
		BResult_1788243283 obj = (BResult_1788243283) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		// Unlike the single-object results elsewhere here, this array gets a named serializer, and
		// read names the same one.
		o_.writeObj(obj.result, false/*reuseObj*/, BSerializer_1788243283.instance);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		BResult_1788243283 obj = (BResult_1788243283) (oldValue != null ? oldValue
				: (BResult_1788243283) i_
						.onObjectCreated(new BResult_1788243283()));
		BBufferBin b_ = i_.bbuf;
		obj.result = (JobState[]) i_.readObj(false/*reuseObj*/, BSerializer_1788243283.instance);
		return obj;
	}
}
