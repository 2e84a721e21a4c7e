package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;

/**
 * Serializer creates instances of generated ValueObject ActionC 
 * to transfer class de.brivetor.ix.client.feed.ActionC between client and server over the wire.
 */
public class BSerializer_1988394652 extends BSerializer_423487901 {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_1988394652();

    /**
     * Constructor
     */
    public BSerializer_1988394652() {  
        super(1988394652);
    }

    /**
     * Constructor
     */
    public BSerializer_1988394652(int classId) {  
        super(classId);
    }

    /**
     * Serialize ActionC object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        ActionC obj = (ActionC)oo;
        // ActionC adds no fields; its bytes are exactly those of the parent serializer.
        super.write(obj, output, v);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
    }

    /**
     * De-Serialize ActionC object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        // The instance is created here so the parent fills an ActionC rather than creating a
        // base-class object.
        ActionC obj = (ActionC)(oo != null ? oo : bin.onObjectCreated(new ActionC()));
        super.read(obj, bin, v);
        BBufferBin bbuf = bin.bbuf;
        return obj;
    }

}
