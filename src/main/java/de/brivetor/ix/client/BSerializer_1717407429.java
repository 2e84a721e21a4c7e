/*
 * Converts a WFDiagramZ object to and from the binary stream. The superclass part goes first, then
 * the single long field bset, and read consumes them in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer class for de.brivetor.ix.client.WFDiagramZ.
 */
@SuppressWarnings("all")
public class BSerializer_1717407429 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1717407429();

	public BSerializer_1717407429() {
		super(1717407429);
	}

	public BSerializer_1717407429(int classId) {
		super(classId);
	}

	@Override
	public void write(Object o, BOutput out, long version) throws BException {
		de.brivetor.ix.client.WFDiagramZ z = (de.brivetor.ix.client.WFDiagramZ) o;
		// The superclass data must precede bset on both sides, since read calls super.read before
		// getLong.
		super.write(z, out, version);
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		bbuf.putLong(z.bset);
	}

	@Override
	public Object read(Object o, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// Reuses a passed object; otherwise it fills the object returned by onObjectCreated.
		de.brivetor.ix.client.WFDiagramZ z = (o != null) ? (de.brivetor.ix.client.WFDiagramZ) o
				: (de.brivetor.ix.client.WFDiagramZ) bin.onObjectCreated(new de.brivetor.ix.client.WFDiagramZ());
		super.read(z, bin, version);
		BBufferBin bbuf = bin.bbuf;
		z.bset = bbuf.getLong();
		return z;
	}

}
