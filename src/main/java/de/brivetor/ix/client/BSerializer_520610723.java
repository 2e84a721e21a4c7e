/*
 * Serializes SordHistC, which adds no fields of its own: write and read only delegate to the
 * parent serializer BSerializer_1015803641, so the bytes produced are those of the parent's write.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_520610723 extends BSerializer_1015803641 {

	public BSerializer_520610723() {
		// Passing this id upward, rather than calling the parent's no-argument constructor,
		// registers the serializer under 520610723 instead of the parent's id.
		super(520610723);
	}

	public BSerializer_520610723(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_520610723();

	public void write(Object value_, BOutput out, long ver) throws BException {
		SordHistC obj = (SordHistC) value_;
		super.write(obj, out, ver);
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		SordHistC obj = (SordHistC) (oldValue != null ? oldValue
				: (SordHistC) i_
						.onObjectCreated(new SordHistC()));
		super.read(obj, i_, ver);
		BBufferBin b_ = i_.bbuf;
		return obj;
	}
}
