/*
 * Serializes the request for getArchiveStatistics: a long opts is put straight into the buffer,
 * followed by ci as a nested object, and read takes them back in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_538085115 extends BSerializer {

	public BSerializer_538085115() {
		super(538085115);
	}

	public BSerializer_538085115(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_538085115();

	public void write(Object value_, BOutput out, long ver) throws BException {
		BRequest_IXServicePortIF_getArchiveStatistics obj = (BRequest_IXServicePortIF_getArchiveStatistics) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		// opts is written before ci, so read must call getLong before readObj. Reversing only one
		// side makes the long consume bytes meant for ci.
		b_.putLong(obj.opts);
		o_.writeObj(obj.ci, false/*reuseObj*/, null/*ser*/);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		BRequest_IXServicePortIF_getArchiveStatistics obj = (BRequest_IXServicePortIF_getArchiveStatistics) (oldValue != null ? oldValue
				: (BRequest_IXServicePortIF_getArchiveStatistics) i_
						.onObjectCreated(new BRequest_IXServicePortIF_getArchiveStatistics()));
		BBufferBin b_ = i_.bbuf;
		obj.opts = b_.getLong();
		obj.ci = (ClientInfo) i_.readObj(false/*reuseObj*/, null/*ser*/);
		return obj;
	}
}
