/*
 * Serializes a result wrapper carrying a LoginResult as a single nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_115175465 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_115175465();
		
	public BSerializer_115175465() {
		super((int) 115175465);
	}
	
	public BSerializer_115175465(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		BResult_777531606 obj = (BResult_777531606) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bout.writeObj(obj.result, false, null);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// When _obj is non-null it is filled and returned as the same instance. Only a null _obj
		// causes a new BResult_777531606 to be created and announced to the input via
		// onObjectCreated.
		BResult_777531606 obj = (BResult_777531606) (_obj != null ? _obj : bin.onObjectCreated(new BResult_777531606()));
		BBufferBin bbuf = bin.bbuf;
		obj.result = (LoginResult) bin.readObj(false, null);
		return obj;
	}

}
