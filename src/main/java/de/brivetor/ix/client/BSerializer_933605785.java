/*
 * Converts the result wrapper BResult_755261279, whose single field is an IdName array. Both
 * directions name BSerializer_755261279 for that array, so the element encoding comes from that
 * array serializer on each side.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_933605785 extends BSerializer {
	public BSerializer_933605785() {
		super(933605785);
	}
	public BSerializer_933605785(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_933605785();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		BResult_755261279 obj = (BResult_755261279) objParent;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// The array serializer is given explicitly here, and read must pass the same serializer
		// and flag.
		bout.writeObj(obj.result, false, BSerializer_755261279.instance);
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    BResult_755261279 obj = (BResult_755261279) (parent!=null ? parent : bin.onObjectCreated(new BResult_755261279()));
	    BBufferBin bbuf = bin.bbuf;
	    // The cast to IdName[] holds only because the named serializer produces that array type.
	    obj.result = (IdName[]) bin.readObj(false, BSerializer_755261279.instance);
		return obj;
	}	

}
