/*
 * Handles ActivityOptionC entirely through the base serializer BSerializer_175726414. Both methods
 * only call super, so the type adds no fields and its layout is the base type's layout for every
 * version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1364827052 extends BSerializer_175726414 {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1364827052();

    
    /** Constructor with typeId */
    public BSerializer_1364827052(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1364827052() {
    	super(1364827052);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	ActivityOptionC obj = (ActivityOptionC) object;

	super.write(obj, output, version);
	
	BBufferBin bbuf = ((BOutputBin) output).bbuf;

    	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	// The object is created here as an ActivityOptionC, so read returns that type even though
	// super.read fills only inherited fields.
	ActivityOptionC obj = (ActivityOptionC) (object != null ? object : bin.onObjectCreated(new ActivityOptionC()));

	super.read(obj, bin, version);
            
	BBufferBin bbuf = bin.bbuf;
	
	return obj;
	
	}
    
    
}
