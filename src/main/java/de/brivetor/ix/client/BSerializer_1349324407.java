/*
 * Wraps a single map result in a BResult_498630295 container and writes and reads its result field
 * as one object reference through BSerializer_498630295.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.Map;

public class BSerializer_1349324407 extends BSerializer {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1349324407();

    
    /** Constructor with typeId */
    public BSerializer_1349324407(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1349324407() {
    	super(1349324407);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	BResult_498630295 obj = (BResult_498630295) object;
	BOutputBin bout = (BOutputBin) output;
	BBufferBin bbuf = bout.bbuf;
      	
	// The same serializer instance appears in read, so both sides agree on the map encoding. The
	// result field is the record's only content.
	bout.writeObj(obj.result, false, BSerializer_498630295.instance);
	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	// A supplied container is reused; otherwise a new one goes through bin.onObjectCreated before
	// its result is read.
	BResult_498630295 obj = (BResult_498630295) (object != null ? object : bin.onObjectCreated(new BResult_498630295()));
            
	BBufferBin bbuf = bin.bbuf;
	
	// The result comes back through the same map serializer used in write and is stored with a raw
	// Map cast.
	obj.result = (Map)bin.readObj(false, BSerializer_498630295.instance);
    	
	return obj;
    
	}
    
    
}
