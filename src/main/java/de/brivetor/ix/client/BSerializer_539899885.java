/*
 * Serializes NotifyServerInfo. The parent serializer handles the inherited fields, then two ints,
 * ocrCount and scanCount, go straight into the buffer and are read back in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_539899885 extends BSerializer_175726414 {

	public BSerializer_539899885() {
		super(539899885);
	}

	public BSerializer_539899885(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_539899885();

	public void write(Object value_, BOutput out, long ver) throws BException {
		NotifyServerInfo obj = (NotifyServerInfo) value_;
		super.write(obj, out, ver);
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		b_.putInt(obj.ocrCount);
		// Both counts are plain ints, so swapping these two lines in write but not in read would
		// silently exchange their values rather than fail.
		b_.putInt(obj.scanCount);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		NotifyServerInfo obj = (NotifyServerInfo) (oldValue != null ? oldValue
				: (NotifyServerInfo) i_
						.onObjectCreated(new NotifyServerInfo()));
		super.read(obj, i_, ver);
		BBufferBin b_ = i_.bbuf;
		obj.ocrCount = b_.getInt();
		obj.scanCount = b_.getInt();
		return obj;
	}
}
