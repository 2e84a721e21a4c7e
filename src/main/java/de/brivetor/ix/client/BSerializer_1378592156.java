/*
 * Serializes a WFVersionC as its lnComment int, followed by lnVersion only when the version is at
 * least 700000000000018. There is no base-type part, so the record holds one or two ints.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1378592156 extends BSerializer {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1378592156();

    
    /** Constructor with typeId */
    public BSerializer_1378592156(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1378592156() {
    	super(1378592156);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	WFVersionC obj = (WFVersionC) object;
	BBufferBin bbuf = ((BOutputBin) output).bbuf;
      	
	bbuf.putInt(obj.lnComment);

        // For version 700000000000017 only lnComment is written, and read skips lnVersion under
        // the same test, so both sides must be given the same version number.
        if (version >= 700000000000018L) {
	    bbuf.putInt(obj.lnVersion);
        }
	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	// A supplied object is filled in place; otherwise a new WFVersionC is passed to
	// bin.onObjectCreated and the returned object is filled.
	WFVersionC obj = (WFVersionC) (object != null ? object : bin.onObjectCreated(new WFVersionC()));
            
	BBufferBin bbuf = bin.bbuf;
	
	obj.lnComment = bbuf.getInt();

        if (version >= 700000000000018L) {
	    // When the check fails, lnVersion is not read and keeps the value the object already had.
	    obj.lnVersion = bbuf.getInt();
        }
    	
	return obj;
    
	}
    
    
}
