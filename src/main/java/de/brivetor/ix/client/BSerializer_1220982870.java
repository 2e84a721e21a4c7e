/*
 * Serializes EloFtOptDataC as two ints, lnRemark then lnValue, with no version-dependent fields.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1220982870 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1220982870();

	public BSerializer_1220982870() {
		super(1220982870);
	}
	
	public BSerializer_1220982870(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		EloFtOptDataC obj = (EloFtOptDataC)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		// The read order below must match these two puts exactly.
		bbuf.putInt(obj.lnRemark); // 00000001
		bbuf.putInt(obj.lnValue); // 00000002
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// With a non-null value the two ints are written into that object; otherwise a new
		// EloFtOptDataC is created and passed through onObjectCreated first.
		EloFtOptDataC obj = (EloFtOptDataC)(value!=null ? value : bin.onObjectCreated(new EloFtOptDataC()));
		BBufferBin bbuf = bin.bbuf;
		obj.lnRemark = bbuf.getInt(); // 00000001
		obj.lnValue = bbuf.getInt(); // 00000002
		return obj;
	}
}
