/*
 * Wraps an array of SubsInfo in a BResult_105830886 container. It writes the result field through
 * the array serializer BSerializer_105830886 and reads it back through the same instance; the
 * container holds nothing else.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1366049664 extends BSerializer {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1366049664();

    
    /** Constructor with typeId */
    public BSerializer_1366049664(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1366049664() {
    	super(1366049664);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	BResult_105830886 obj = (BResult_105830886) object;
	BOutputBin bout = (BOutputBin) output;
	BBufferBin bbuf = bout.bbuf;
      	
	// The same BSerializer_105830886 instance is passed in read, so the array encoding on both
	// sides comes from one serializer.
	bout.writeObj(obj.result, false, BSerializer_105830886.instance);
	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	// A supplied container is reused; otherwise a new one goes to bin.onObjectCreated, and the
	// returned object is cast and filled.
	BResult_105830886 obj = (BResult_105830886) (object != null ? object : bin.onObjectCreated(new BResult_105830886()));
            
	BBufferBin bbuf = bin.bbuf;
	
	obj.result = (SubsInfo[])bin.readObj(false, BSerializer_105830886.instance);
    	
	return obj;
    
	}
    
    
}
