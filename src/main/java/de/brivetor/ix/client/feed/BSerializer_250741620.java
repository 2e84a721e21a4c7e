package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;

/**
 * Serializer creates instances of generated ValueObject HashTagC 
 * to transfer class de.brivetor.ix.client.feed.HashTagC between client and server over the wire.
 */
public class BSerializer_250741620 extends BSerializer_513648569 {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_250741620();

    /**
     * Constructor
     */
    public BSerializer_250741620() {  
        super(250741620);
    }

    /**
     * Constructor
     */
    public BSerializer_250741620(int classId) {  
        super(classId);
    }

    /**
     * Serialize HashTagC object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        HashTagC obj = (HashTagC)oo;
        // HashTagC adds no fields; its bytes come only from the parent serializer.
        super.write(obj, output, v);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
    }

    /**
     * De-Serialize HashTagC object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // Created here so the parent fills a HashTagC instance instead of creating its own.
        HashTagC obj = (HashTagC)(oo != null ? oo : bin.onObjectCreated(new HashTagC()));
        super.read(obj, bin, v);
        BBufferBin bbuf = bin.bbuf;
        return obj;
    }

}
