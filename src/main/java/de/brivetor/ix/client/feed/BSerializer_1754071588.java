package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;

/**
 * Serializer creates instances of generated ValueObject FeedC 
 * to transfer class de.brivetor.ix.client.feed.FeedC between client and server over the wire.
 */
public class BSerializer_1754071588 extends BSerializer_1837685365 {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_1754071588();

    /**
     * Constructor
     */
    public BSerializer_1754071588() {  
        super(1754071588);
    }

    /**
     * Constructor
     */
    public BSerializer_1754071588(int classId) {  
        super(classId);
    }

    /**
     * Serialize FeedC object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        FeedC obj = (FeedC)oo;
        // All fields come from the parent serializer; this class adds nothing to the stream.
        super.write(obj, output, v);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
    }

    /**
     * De-Serialize FeedC object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // The object is created here with the subclass type and handed to the parent, so the
        // parent only fills fields and does not create its own instance.
        FeedC obj = (FeedC)(oo != null ? oo : bin.onObjectCreated(new FeedC()));
        super.read(obj, bin, v);
        BBufferBin bbuf = bin.bbuf;
        return obj;
    }

}
