/*
 * Carries the single ci field of the checkoutEsSettings request through the binary stream: write
 * passes it to writeObj, and read casts the result of readObj to ClientInfo. No version tests
 * apply, so the layout is the same for every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1123191949 extends BSerializer {
	
	public final static BSerializer instance = new BSerializer_1123191949();
	
	public BSerializer_1123191949() { super(1123191949); }
	public BSerializer_1123191949(int typeId) { super(typeId); }
	
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_checkoutEsSettings obj = (BRequest_IXServicePortIF_checkoutEsSettings) value;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		bout.writeObj(obj.ci, false, null);

	}
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// A supplied request is filled in place; otherwise a new one is created and handed to
		// onObjectCreated before ci is read.
		BRequest_IXServicePortIF_checkoutEsSettings obj = (BRequest_IXServicePortIF_checkoutEsSettings)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutEsSettings()));
		BBufferBin bbuf = bin.bbuf;
		
		obj.ci = (ClientInfo)bin.readObj(false, null);
		
		return obj;
	}

}
