/*
 * Writes and reads a BResult_5, whose whole payload is one int held in result.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_139578690 extends BSerializer {
   
    public final static BSerializer instance = new BSerializer_139578690(139578690);

    public BSerializer_139578690() {
        super(139578690);
    }

    public BSerializer_139578690(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        BResult_5 obj = (BResult_5) value;
        
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // The cast to Integer unboxes result, so result must hold a non-null Integer. A null
        // throws NullPointerException, and any other type throws ClassCastException.
        bbuf.putInt((Integer) obj.result);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        // With a null value, a fresh BResult_5 is created and handed to onObjectCreated before the
        // int is read into it.
        BResult_5 obj = (BResult_5) ((value != null) ? value : bin.onObjectCreated(new BResult_5()));
        BBufferBin bbuf = bin.bbuf;

        obj.result = (int) bbuf.getInt();
        
        return obj;
    }

}
