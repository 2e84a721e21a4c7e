/*
 * Writes and reads a findContextTerms request. maxTermsPerField goes first as a raw int, followed
 * by the client info and the find info as nested objects. There are no version checks, so the
 * layout is the same for every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1019580761 extends BSerializer {
	
	final public static BSerializer instance = new BSerializer_1019580761();
	
	public BSerializer_1019580761() {
		super(1019580761);
	}
	
	public BSerializer_1019580761(int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_findContextTerms obj = ((BRequest_IXServicePortIF_findContextTerms)value);
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		
		// The primitive comes before the objects, and read must use the same order.
		bbuf.putInt(obj.maxTermsPerField);
		bout.writeObj(obj.ci, false, null);
		bout.writeObj(obj.findInfo, false, null);
	}
	
	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// An existing request object is refilled; otherwise a new one is registered before any
		// field is read.
		BRequest_IXServicePortIF_findContextTerms obj = (BRequest_IXServicePortIF_findContextTerms)(value != null ? (BRequest_IXServicePortIF_findContextTerms)value :
			bin.onObjectCreated(new BRequest_IXServicePortIF_findContextTerms()));
		BBufferBin bbuf = bin.bbuf;
		
		// Reading the int after the objects would misread both the int and the objects that follow
		// it.
		obj.maxTermsPerField = bbuf.getInt();
		obj.ci = (ClientInfo)bin.readObj(false, null);
		obj.findInfo = (FindInfo)bin.readObj(false, null);
		return obj;
	}
	
}
