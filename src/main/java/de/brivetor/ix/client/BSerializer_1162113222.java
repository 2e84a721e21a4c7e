/*
 * Serializes the arguments of the findFirstTranslateTerms request: the max int, then a ClientInfo
 * and a FindTranslateTermInfo, each written as a nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1162113222 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_1162113222();
		
	public BSerializer_1162113222() {
		super((int) 1162113222);
	}
	
	public BSerializer_1162113222(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		BRequest_IXServicePortIF_findFirstTranslateTerms obj = (BRequest_IXServicePortIF_findFirstTranslateTerms) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// The primitive max goes straight into the buffer ahead of the object fields, and read
		// takes it from that same first position. ci and findInfo follow in that order, each cast
		// to its expected type on read.
		bbuf.putInt(obj.max);
		bout.writeObj(obj.ci, false, null);
		bout.writeObj(obj.findInfo, false, null);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		BRequest_IXServicePortIF_findFirstTranslateTerms obj = (BRequest_IXServicePortIF_findFirstTranslateTerms) (_obj != null ? _obj : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstTranslateTerms()));
		BBufferBin bbuf = bin.bbuf;
		obj.max = bbuf.getInt();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.findInfo = (FindTranslateTermInfo) bin.readObj(false, null);
		return obj;
	}

}
