/*
 * Wraps a FindResult in BResult_1301335819 for the stream: result is the only field, written as
 * one nested object and read back with a cast to FindResult.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_526443365 extends BSerializer {

	public BSerializer_526443365() {
		super(526443365);
	}

	public BSerializer_526443365(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_526443365();

	public void write(Object value_, BOutput out, long ver) throws BException {
		BResult_1301335819 obj = (BResult_1301335819) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		o_.writeObj(obj.result, false/*reuseObj*/, null/*ser*/);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		// A supplied oldValue is filled in place. Only without one is a new instance created and
		// passed to onObjectCreated, whose return value is then filled.
		BResult_1301335819 obj = (BResult_1301335819) (oldValue != null ? oldValue
				: (BResult_1301335819) i_
						.onObjectCreated(new BResult_1301335819()));
		BBufferBin b_ = i_.bbuf;
		obj.result = (FindResult) i_.readObj(false/*reuseObj*/, null/*ser*/);
		return obj;
	}
}
