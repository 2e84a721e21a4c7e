/*
 * Writes UserProfileDataC as two ints, lnKey then lnValue, with no version tests, so every version
 * shares the same layout. read takes them back in the same order into the passed-in or newly
 * created object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_466121473 extends BSerializer {

	public static final BSerializer instance = new BSerializer_466121473();

	public BSerializer_466121473() {
		super(466121473);
	}

	public BSerializer_466121473(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		UserProfileDataC p = (UserProfileDataC) v;
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		buf.putInt(p.lnKey);
		buf.putInt(p.lnValue);
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		// When v is given, the fields are filled into it; otherwise a new object is created and
		// passed through onObjectCreated first.
		UserProfileDataC p = (UserProfileDataC) (v != null ? v : in.onObjectCreated(new UserProfileDataC()));
		BBufferBin buf = in.bbuf;

		p.lnKey = buf.getInt();
		p.lnValue = buf.getInt();
		return p;
	}
}
