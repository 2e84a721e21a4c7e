/*
 * Serializes the request object for createRsaKeys, whose single field ci is stored as one nested
 * object; read rebuilds it into oldValue or into a newly created instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_518307262 extends BSerializer {

	public BSerializer_518307262() {
		// The no-argument constructor registers under this class's own id, while the int
		// constructor passes any other id to the base class.
		super(518307262);
	}

	public BSerializer_518307262(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_518307262();

	public void write(Object value_, BOutput out, long ver) throws BException {
		BRequest_IXServicePortIF_createRsaKeys obj = (BRequest_IXServicePortIF_createRsaKeys) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		o_.writeObj(obj.ci, false/*reuseObj*/, null/*ser*/);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		BRequest_IXServicePortIF_createRsaKeys obj = (BRequest_IXServicePortIF_createRsaKeys) (oldValue != null ? oldValue
				: (BRequest_IXServicePortIF_createRsaKeys) i_
						.onObjectCreated(new BRequest_IXServicePortIF_createRsaKeys()));
		BBufferBin b_ = i_.bbuf;
		// The cast expects the stream to hold a ClientInfo or null at this position; any other
		// type fails with a ClassCastException.
		obj.ci = (ClientInfo) i_.readObj(false/*reuseObj*/, null/*ser*/);
		return obj;
	}
}
