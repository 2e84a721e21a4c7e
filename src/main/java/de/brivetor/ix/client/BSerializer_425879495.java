/*
 * Serializes a WFNodeMatrix as the superclass part followed by the assocs array, written as one
 * nested object through a fixed array serializer. read restores the superclass part and then casts
 * the nested result to WFNodeAssoc[].
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_425879495 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_425879495();
	public BSerializer_425879495() {
		super(425879495);
	}
	public BSerializer_425879495(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		WFNodeMatrix obj = (WFNodeMatrix) objBase;
		super.write(obj, out, nVersion);
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// write and read must pass the same flag false and the same serializer instance, or the
		// array would be decoded differently from how it was encoded.
		bout.writeObj(obj.assocs, false, BSerializer_715244239.instance);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		WFNodeMatrix obj = (objBase != null) ? (WFNodeMatrix) objBase : (WFNodeMatrix) bin.onObjectCreated(new WFNodeMatrix());
		super.read(obj, bin, nVersion);
		BBufferBin bbuf = bin.bbuf;
		obj.assocs = (WFNodeAssoc[]) bin.readObj(false, BSerializer_715244239.instance);
		return obj;
	}
}
