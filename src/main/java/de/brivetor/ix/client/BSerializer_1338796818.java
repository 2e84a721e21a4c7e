/*
 * Writes and reads a KeywordC as three int fields, lnId, lnRootId and lnText, with nothing
 * inherited and no version checks, so every record is exactly three ints in that fixed order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1338796818 extends BSerializer {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1338796818();

    
    /** Constructor with typeId */
    public BSerializer_1338796818(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1338796818() {
    	super(1338796818);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
    	KeywordC obj = (KeywordC) object;
    	BBufferBin bbuf = ((BOutputBin) output).bbuf;
    	bbuf.putInt(obj.lnId);
    	bbuf.putInt(obj.lnRootId);
    	bbuf.putInt(obj.lnText);
    	
	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
    	
    	BInputBin bin = (BInputBin) input;
    	   
        // A supplied object is filled in place; otherwise a new KeywordC is passed to
        // bin.onObjectCreated and the returned object is filled.
        KeywordC obj = (KeywordC) (object != null ? object : bin.onObjectCreated(new KeywordC()));
            
        BBufferBin bbuf = bin.bbuf;
        
        // Fields are read back in the order write put them; reordering either side would swap
        // values between the fields.
        obj.lnId = bbuf.getInt();
        obj.lnRootId = bbuf.getInt();
        obj.lnText = bbuf.getInt();
        
        
        
        return obj;
    	
    	
	}
    
    
}
