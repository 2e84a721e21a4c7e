/*
 * Converts a check-in-document-begin request to and from its binary form. write hands ci and then
 * document to the output as nested objects. read restores them in that same order, into either a
 * supplied request or a newly created one. The version argument plays no part, so the layout does
 * not vary.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_165848488 extends BSerializer {

	public static final BSerializer instance = new BSerializer_165848488();

	public BSerializer_165848488() {
	  super(165848488);
	}

	public BSerializer_165848488(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of BRequest_IXServicePortIF_checkinDocBegin
		BRequest_IXServicePortIF_checkinDocBegin obj = (BRequest_IXServicePortIF_checkinDocBegin) value;
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		bout.writeObj(obj.ci, false, null);    // write ci   
		bout.writeObj(obj.document, false, null);// write document   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of BRequest_IXServicePortIF_checkinDocBegin
		BInputBin bin=(BInputBin)input;
		// Creating the request through onObjectCreated gives the input the new object before any
		// of its members are read.
		BRequest_IXServicePortIF_checkinDocBegin obj = (BRequest_IXServicePortIF_checkinDocBegin) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinDocBegin()));
		BBufferBin bbuf=bin.bbuf;
		obj.ci=(de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);// read ci   
		obj.document=(de.brivetor.ix.client.Document)bin.readObj(false, null);// read document   
		return obj;
	}
}
