/*
 * Moves a BResult_256674679 wrapper through the binary stream: its only field, result, is written
 * as one nested object and read back cast to Reminder.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_516768961 extends BSerializer {

	public BSerializer_516768961() {
		super(516768961);
	}

	public BSerializer_516768961(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_516768961();

	public void write(Object value_, BOutput out, long ver) throws BException {
		BResult_256674679 obj = (BResult_256674679) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		// No explicit serializer is given here or in read, so both sides leave the choice to
		// writeObj and readObj.
		o_.writeObj(obj.result, false/*reuseObj*/, null/*ser*/);
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		// If the caller supplies oldValue, result is read into that object; otherwise a fresh
		// instance goes through onObjectCreated and the returned object is filled.
		BResult_256674679 obj = (BResult_256674679) (oldValue != null ? oldValue
				: (BResult_256674679) i_.onObjectCreated(new BResult_256674679()));
		BBufferBin b_ = i_.bbuf;
		obj.result = (Reminder) i_.readObj(false/*reuseObj*/, null/*ser*/);
		return obj;
	}
}
