/*
 * Serializes EloIxOptDataC as three consecutive ints, lnIxId, lnName and lnValue, for every
 * version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1223860309 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1223860309();

	public BSerializer_1223860309() {
		super(1223860309);
	}
	
	public BSerializer_1223860309(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		EloIxOptDataC obj = (EloIxOptDataC)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		// The field order here is the only layout information. read takes the ints back in the
		// same sequence, so reordering one side alone swaps the values.
		bbuf.putInt(obj.lnIxId); // 00000001
		bbuf.putInt(obj.lnName); // 00000002
		bbuf.putInt(obj.lnValue); // 00000003
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// Creates the object only when value is null, handing it to onObjectCreated before filling
		// it.
		EloIxOptDataC obj = (EloIxOptDataC)(value!=null ? value : bin.onObjectCreated(new EloIxOptDataC()));
		BBufferBin bbuf = bin.bbuf;
		obj.lnIxId = bbuf.getInt(); // 00000001
		obj.lnName = bbuf.getInt(); // 00000002
		obj.lnValue = bbuf.getInt(); // 00000003
		return obj;
	}
}
