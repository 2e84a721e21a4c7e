/*
 * Serializes a result wrapper whose only field is a WFDiagram, writing it as one nested object and
 * reading it back from the same position.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1136640270 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1136640270();
		
	public BSerializer_1136640270() {
		super((int) 1136640270);
	}
	
	public BSerializer_1136640270(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		BResult_1663767661 obj = (BResult_1663767661) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bout.writeObj(obj.result, false, null);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		// A caller-supplied object is filled in place. Otherwise a new wrapper is created and
		// registered with the input through onObjectCreated before its field is read.
		BResult_1663767661 obj = (BResult_1663767661) (_obj != null ? _obj : bin.onObjectCreated(new BResult_1663767661()));
		BBufferBin bbuf = bin.bbuf;
		obj.result = (WFDiagram) bin.readObj(false, null);
		return obj;
	}

}
