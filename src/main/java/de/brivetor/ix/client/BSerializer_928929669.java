/*
 * Converts the result wrapper BResult_1034263904, whose only content is the object field result.
 * write hands that field to the output without naming a serializer, and read casts what comes back
 * to CombineAclResult.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_928929669 extends BSerializer {
	public BSerializer_928929669() {
		super(928929669);
	}
	public BSerializer_928929669(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_928929669();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		BResult_1034263904 obj = (BResult_1034263904) objParent;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// This is the only data written for the wrapper, so read takes exactly one object back.
		bout.writeObj(obj.result, false, null);
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    // A parent from a subclass is filled in place; otherwise a new wrapper is created and
	    // registered before its field is read.
	    BResult_1034263904 obj = (BResult_1034263904) (parent!=null ? parent : bin.onObjectCreated(new BResult_1034263904()));
	    BBufferBin bbuf = bin.bbuf;
	    obj.result = (CombineAclResult) bin.readObj(false, null);
		return obj;
	}	

}
