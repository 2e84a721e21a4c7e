/*
 * Serializes a result wrapper holding one LicenseResult. Write sends the result field as a nested
 * object, and read restores it into a new or supplied wrapper.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1133476629 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1133476629();
		
	public BSerializer_1133476629() {
		super((int) 1133476629);
	}
	
	public BSerializer_1133476629(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		BResult_545905411 obj = (BResult_545905411) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// The result is written with no explicit serializer. Read mirrors this with readObj(false,
		// null), so the flag and the serializer must stay equal on both sides.
		bout.writeObj(obj.result, false, null);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		BResult_545905411 obj = (BResult_545905411) (_obj != null ? _obj : bin.onObjectCreated(new BResult_545905411()));
		BBufferBin bbuf = bin.bbuf;
		obj.result = (LicenseResult) bin.readObj(false, null);
		return obj;
	}

}
