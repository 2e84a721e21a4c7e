/*
 * Wraps a single ESStatusObj in BResult_202623104 for the binary stream: write hands obj.result to
 * writeObj, and read casts what readObj returns back into that field. With no version tests and no
 * superclass part, the layout is one object for every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.configpage.ESStatusObj;

public class BSerializer_1132952027 extends BSerializer {
	
	public final static BSerializer instance = new BSerializer_1132952027();
	
	public BSerializer_1132952027() { super(1132952027); }
	public BSerializer_1132952027(int typeId) { super(typeId); }
	
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		BResult_202623104 obj = (BResult_202623104) value;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		bout.writeObj(obj.result, false, null);

	}
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// A supplied result holder is reused; otherwise a new one is passed to onObjectCreated
		// before result is read.
		BResult_202623104 obj = (BResult_202623104)(value!=null ? value : bin.onObjectCreated(new BResult_202623104()));
		BBufferBin bbuf = bin.bbuf;
		
		obj.result = (ESStatusObj)bin.readObj(false, null);
		
		return obj;
	}

}
