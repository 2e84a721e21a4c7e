/*
 * Writes PhysDelDataC as raw ints into the binary buffer. lnGuid and lnTStamp are always written,
 * and lnTStampSync only when _version_ reaches 900990009000001. read takes them back in the same
 * order under the same test.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_448931954 extends BSerializer {

	public static final BSerializer instance = new BSerializer_448931954();

	public BSerializer_448931954() {
		super(448931954);
	}

	public BSerializer_448931954(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		PhysDelDataC p = (PhysDelDataC) v;
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		buf.putInt(p.lnGuid);
		buf.putInt(p.lnTStamp);
		// Example: at version 900990009000000 only two ints are written. The test in read must
		// match this one exactly, or the third read would consume data that belongs to whatever
		// follows.
		if (_version_ >= 900990009000001l) {
			buf.putInt(p.lnTStampSync);
		}
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		PhysDelDataC p = (PhysDelDataC) (v != null ? v : in.onObjectCreated(new PhysDelDataC()));
		BBufferBin buf = in.bbuf;

		p.lnGuid = buf.getInt();
		p.lnTStamp = buf.getInt();
		// When this is skipped, lnTStampSync keeps whatever value the passed-in or newly created
		// object already holds.
		if (_version_ >= 900990009000001l) {
			p.lnTStampSync = buf.getInt();
		}
		return p;
	}
}
