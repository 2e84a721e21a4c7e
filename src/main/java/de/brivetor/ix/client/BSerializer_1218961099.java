/*
 * Serializes EloDmOptDataC as up to three ints: lnRemark and lnValue always, and lnInstanceName
 * only when the stream version reaches the threshold tested in both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1218961099 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1218961099();

	public BSerializer_1218961099() {
		super(1218961099);
	}
	
	public BSerializer_1218961099(int typeHashCode) {
		super(typeHashCode);
	}

	@Override
	public void write(Object value, BOutput output, long version ) throws BException {
		EloDmOptDataC obj = (EloDmOptDataC)value;
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putInt(obj.lnRemark); // 00000001
		bbuf.putInt(obj.lnValue); // 00000002
		// write and read test the same threshold, so both sides must use the same version. With a
		// lower version the object is two ints long, and on read lnInstanceName keeps whatever the
		// target object already held.
		if (version >= 1000000000000008l) {
			bbuf.putInt(obj.lnInstanceName); // 00000003
		}
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		EloDmOptDataC obj = (EloDmOptDataC)(value!=null ? value : bin.onObjectCreated(new EloDmOptDataC()));
		BBufferBin bbuf = bin.bbuf;
		obj.lnRemark = bbuf.getInt(); // 00000001
		obj.lnValue = bbuf.getInt(); // 00000002
		if (version >= 1000000000000008l) {
			obj.lnInstanceName = bbuf.getInt(); // 00000003
		}
		return obj;
	}
}
