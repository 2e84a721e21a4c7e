/*
 * Wraps a single SubstitutionsResult in BResult_954316611 for the binary stream: write hands
 * obj.result to writeObj, and read casts what readObj returns back into that field, neither
 * passing a fixed serializer. There are no version tests, so every version carries the same single
 * object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.subs.SubstitutionsResult;

public class BSerializer_1116886945 extends BSerializer {
	
	public final static BSerializer instance = new BSerializer_1116886945();
	
	public BSerializer_1116886945() { super(1116886945); }
	public BSerializer_1116886945(int typeId) { super(typeId); }
	
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		BResult_954316611 obj = (BResult_954316611) value;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		bout.writeObj(obj.result, false, null);

	}
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// A supplied object is reused; otherwise a new one goes to onObjectCreated before its
		// result is read.
		BResult_954316611 obj = (BResult_954316611)(value!=null ? value : bin.onObjectCreated(new BResult_954316611()));
		BBufferBin bbuf = bin.bbuf;
		
		obj.result = (SubstitutionsResult)bin.readObj(false, null);
		
		return obj;
	}

}
