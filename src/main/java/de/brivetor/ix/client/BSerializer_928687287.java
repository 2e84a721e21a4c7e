/*
 * Converts the findClose request object by writing the string searchId followed by the object
 * field ci. read takes them back in the same order into a caller-supplied object or a newly
 * created and registered one.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_928687287 extends BSerializer {
	public BSerializer_928687287() {
		super(928687287);
	}
	public BSerializer_928687287(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_928687287();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		BRequest_IXServicePortIF_findClose obj = (BRequest_IXServicePortIF_findClose) objParent;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.searchId);
		// No serializer is named here, and read names none either, so both sides encode this field
		// the same way.
		bout.writeObj(obj.ci, false, null);
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    BRequest_IXServicePortIF_findClose obj = (BRequest_IXServicePortIF_findClose) (parent!=null ? parent : bin.onObjectCreated(new BRequest_IXServicePortIF_findClose()));
	    BBufferBin bbuf = bin.bbuf;
	    // searchId comes first because write puts it before ci; swapping these lines would misread
	    // both values.
	    obj.searchId = bbuf.getString();
	    obj.ci = (ClientInfo) bin.readObj(false, null);
		return obj;
	}	

}
