/*
 * Writes and reads a BResult_6, whose whole payload is one long held in result.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_139578689 extends BSerializer {
   
    public final static BSerializer instance = new BSerializer_139578689(139578689);

    public BSerializer_139578689() {
        super(139578689);
    }

    public BSerializer_139578689(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        BResult_6 obj = (BResult_6) value;
        
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // The cast to Long unboxes result, so result must hold a non-null Long. A null throws
        // NullPointerException, and any other type throws ClassCastException.
        bbuf.putLong((Long) obj.result);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        // With a null value, a fresh BResult_6 is created and handed to onObjectCreated before the
        // long is read into it.
        BResult_6 obj = (BResult_6) ((value != null) ? value : bin.onObjectCreated(new BResult_6()));
        BBufferBin bbuf = bin.bbuf;

        obj.result = (long) bbuf.getLong();
        
        return obj;
    }

}
