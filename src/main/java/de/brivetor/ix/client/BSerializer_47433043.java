/*
 * Serializes MapDomainC by delegating everything to BSerializer_915355095. Neither write nor read
 * adds a field of its own, so the stream layout is exactly the superclass one, and only the type
 * id 47433043 passed to the constructor differs.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_47433043 extends BSerializer_915355095 {

	public static final BSerializer instance = new BSerializer_47433043();

	public BSerializer_47433043() {
		super(47433043);
	}

	public BSerializer_47433043(int typeIdValue) {
		super(typeIdValue);
	}

	@Override
	public void write(Object v, BOutput _out_, long _version_) throws BException {
		MapDomainC p = (MapDomainC) v;
		super.write(p, _out_, _version_);
		BOutputBin out = (BOutputBin) _out_;

		BBufferBin buf = out.bbuf;

	}

	@Override
	public Object read(Object v, BInput _in_, long _version_) throws BException {
		BInputBin in = (BInputBin) _in_;
		MapDomainC p = (MapDomainC) (v != null ? v : in.onObjectCreated(new MapDomainC()));
		// read still creates the MapDomainC here, so the superclass receives an object of this
		// class to fill.
		super.read(p, in, _version_);
		BBufferBin buf = in.bbuf;

		return p;
	}
}
