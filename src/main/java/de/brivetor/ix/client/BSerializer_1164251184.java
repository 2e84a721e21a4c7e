/*
 * Handles WFTakeNodeC, which contributes no bytes to the stream: write emits nothing, and read
 * only supplies an instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1164251184 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1164251184();
		
	public BSerializer_1164251184() {
		super((int) 1164251184);
	}
	
	public BSerializer_1164251184(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		WFTakeNodeC obj = (WFTakeNodeC) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// With nothing to read, the result is the supplied _obj when non-null. Otherwise it is a
		// fresh WFTakeNodeC registered with the input.
		WFTakeNodeC obj = (WFTakeNodeC) (_obj != null ? _obj : bin.onObjectCreated(new WFTakeNodeC()));
		BBufferBin bbuf = bin.bbuf;
		return obj;
	}

}
