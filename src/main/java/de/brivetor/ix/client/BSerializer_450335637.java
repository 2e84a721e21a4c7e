/*
 * Serializes KeywordZ as the fields of BSerializer_175726414 followed by bset, a long. Reading
 * follows the same order after the superclass read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_450335637 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_450335637();

	public BSerializer_450335637() {
		super(450335637);
	}

	public BSerializer_450335637(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		KeywordZ p = (KeywordZ) v;
		// Superclass fields must go first, and read calls super.read before getLong for the same
		// reason.
		super.write(p, _out_, _version_);
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

		buf.putLong(p.bset);
	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		KeywordZ p = (KeywordZ) (v != null ? v : in.onObjectCreated(new KeywordZ()));
		super.read(p, in, _version_);
		BBufferBin buf = in.bbuf;

		// The size must match putLong on the write side; reading an int here would leave every
		// later value misaligned.
		p.bset = buf.getLong();
		return p;
	}
}
