/*
 * Handles SordLinkC by delegating all work to its base-type serializer and adding no fields of its
 * own, so its binary form is exactly that of the base type.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1347988541 extends BSerializer_1015668161 {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1347988541();

    
    /** Constructor with typeId */
    public BSerializer_1347988541(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1347988541() {
    	super(1347988541);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	
	SordLinkC obj = (SordLinkC) object;

	// using super class here
	 super.write(obj, output, version);
	
	BBufferBin bbuf = ((BOutputBin) output).bbuf;
    		
	return;
	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	// A supplied object is reused; otherwise a new SordLinkC is passed to bin.onObjectCreated, so
	// the object handed to super.read is already a SordLinkC.
	SordLinkC obj = (SordLinkC) (object != null ? object : bin.onObjectCreated(new SordLinkC()));
            
	super.read(obj, bin, version);
	
	BBufferBin bbuf = bin.bbuf;
	
	return obj;
	}
    
    
}
