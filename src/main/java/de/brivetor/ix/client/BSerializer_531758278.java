/*
 * Serializes CheckoutUsersC, which carries no fields: write puts nothing into the buffer, and read
 * just returns oldValue or a fresh instance passed through onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_531758278 extends BSerializer {

	public BSerializer_531758278() {
		// The no-argument constructor fixes the id to 531758278, and instance is built with it;
		// the int constructor accepts any other id.
		super(531758278);
	}

	public BSerializer_531758278(int subclassId) {
		super(subclassId);
	}

	public final static BSerializer instance = new BSerializer_531758278();

	public void write(Object value_, BOutput out, long ver) throws BException {
		CheckoutUsersC obj = (CheckoutUsersC) value_;
		BOutputBin o_ = (BOutputBin) out;
		BBufferBin b_ = o_.bbuf;
	}

	public Object read(Object oldValue, BInput in, long ver) throws BException {
		BInputBin i_ = (BInputBin) in;
		CheckoutUsersC obj = (CheckoutUsersC) (oldValue != null ? oldValue
				: (CheckoutUsersC) i_
						.onObjectCreated(new CheckoutUsersC()));
		BBufferBin b_ = i_.bbuf;
		return obj;
	}
}
