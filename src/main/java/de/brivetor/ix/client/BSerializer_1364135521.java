/*
 * Wraps a single UserProfile result in a BResult_1401065069 container. The record is one object
 * reference written with no serializer named, and read casts it back to UserProfile. There are no
 * scalar fields and no version checks.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1364135521 extends BSerializer {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1364135521();

    
    /** Constructor with typeId */
    public BSerializer_1364135521(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1364135521() {
    	super(1364135521);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	BResult_1401065069 obj = (BResult_1401065069) object;
	BOutputBin bout = (BOutputBin) output;
	BBufferBin bbuf = bout.bbuf;
      	
	bout.writeObj(obj.result, false, null);
	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	// A supplied container is filled in place; otherwise a new one is passed to
	// bin.onObjectCreated before its result is read.
	BResult_1401065069 obj = (BResult_1401065069) (object != null ? object : bin.onObjectCreated(new BResult_1401065069()));
            
	BBufferBin bbuf = bin.bbuf;
	
	// The cast expects the reference in the stream to be a UserProfile; any other type there
	// raises a ClassCastException.
	obj.result = (UserProfile)bin.readObj(false, null);
    	
	return obj;
    
	}
    
    
}
