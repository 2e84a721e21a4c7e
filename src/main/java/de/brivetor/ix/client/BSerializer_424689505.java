/*
 * Serializes a SearchModeZ as the superclass portion followed by one long, bset; read restores
 * them in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_424689505 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_424689505();
	public BSerializer_424689505() {
		super(424689505);
	}
	public BSerializer_424689505(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		SearchModeZ obj = (SearchModeZ) objBase;
		super.write(obj, out, nVersion);
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// bset is written unconditionally as a single long, so every stream version carries it
		// right after the superclass part.
		bbuf.putLong(obj.bset);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		SearchModeZ obj = (objBase != null) ? (SearchModeZ) objBase : (SearchModeZ) bin.onObjectCreated(new SearchModeZ());
		super.read(obj, bin, nVersion);
		BBufferBin bbuf = bin.bbuf;
		obj.bset = bbuf.getLong();
		return obj;
	}
}
