/*
 * Serializes EditInfoEswOptions, whose one int field, reserved, only travels when the negotiated
 * version ver is at or above a fixed threshold.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_522299581 extends BSerializer {

	public BSerializer_522299581() {
		super(522299581);
	}

	public BSerializer_522299581(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_522299581();

	public void write(Object value_, BOutput out, long ver) throws BException {
		EditInfoEswOptions obj = (EditInfoEswOptions) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
		// Below the threshold nothing is written for this object, and read skips the field too,
		// leaving reserved at whatever oldValue or the new instance already holds. For example,
		// with ver one below the constant, write puts zero bytes into the buffer.
		if (ver >= 700000040000024L) {
		b_.putInt(obj.reserved);
		}
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		EditInfoEswOptions obj = (EditInfoEswOptions) (oldValue != null ? oldValue
				: (EditInfoEswOptions) i_
						.onObjectCreated(new EditInfoEswOptions()));
		BBufferBin b_ = i_.bbuf;
		if (ver >= 700000040000024L) {
		obj.reserved = b_.getInt();
		}
		return obj;
	}
}
