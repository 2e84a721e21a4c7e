/*
 * Writes and reads a BResult_1, whose whole payload is one boolean held in result.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_139578694 extends BSerializer {
   
    public final static BSerializer instance = new BSerializer_139578694(139578694);

    public BSerializer_139578694() {
        super(139578694);
    }

    public BSerializer_139578694(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        BResult_1 obj = (BResult_1) value;
        
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // The cast to Boolean unboxes result, so result must hold a non-null Boolean. A null
        // throws NullPointerException, and any other type throws ClassCastException.
        bbuf.putBoolean((Boolean) obj.result);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        // With a null value, a fresh BResult_1 is created and handed to onObjectCreated before the
        // boolean is read into it.
        BResult_1 obj = (BResult_1) ((value != null) ? value : bin.onObjectCreated(new BResult_1()));
        BBufferBin bbuf = bin.bbuf;

        obj.result = (boolean) bbuf.getBoolean();
        
        return obj;
    }

}
