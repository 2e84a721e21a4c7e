/*
 * Serializes a result wrapper whose single field is a MapData, passed through writeObj and readObj
 * without an explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1152181358 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1152181358();
		
	public BSerializer_1152181358() {
		super((int) 1152181358);
	}
	
	public BSerializer_1152181358(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		BResult_2011132580 obj = (BResult_2011132580) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bout.writeObj(obj.result, false, null);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		BResult_2011132580 obj = (BResult_2011132580) (_obj != null ? _obj : bin.onObjectCreated(new BResult_2011132580()));
		BBufferBin bbuf = bin.bbuf;
		// The cast throws ClassCastException if the stream holds a non-null object of another type
		// at this position.
		obj.result = (MapData) bin.readObj(false, null);
		return obj;
	}

}
