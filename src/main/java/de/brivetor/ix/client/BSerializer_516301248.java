/*
 * Serializes a KeyValue object for the binary stream. write lets the parent serializer emit the
 * inherited fields, then appends key and value as strings, and read restores them in that same
 * order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_516301248 extends BSerializer_175726414 {

	public BSerializer_516301248() {
		super(516301248);
	}

	public BSerializer_516301248(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_516301248();

	public void write(Object value_, BOutput out, long ver) throws BException {
		KeyValue obj = (KeyValue) value_;
		// Parent fields go first, and read calls super.read before taking its two strings. Both
		// sides must keep this order or every later field is misread.
		super.write(obj, out, ver);
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		b_.putString(obj.key);
		b_.putString(obj.value);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		KeyValue obj = (KeyValue) (oldValue != null ? oldValue : (KeyValue) i_
				.onObjectCreated(new KeyValue()));
		super.read(obj, i_, ver);
		BBufferBin b_ = i_.bbuf;
		obj.key = b_.getString();
		obj.value = b_.getString();
		return obj;
	}
}
