/*
 * Converts a LockZ to and from the buffer as the superclass serializer's part followed by one
 * long, bset.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1407753312 extends BSerializer_175726414 {
   
    public final static BSerializer instance = new BSerializer_1407753312(1407753312);

    public BSerializer_1407753312() {
        super(1407753312);
    }

    public BSerializer_1407753312(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        LockZ obj = (LockZ) value;
        
        // The superclass part is written before bset, and read reads it before bset too, so the
        // two layouts stay aligned.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        // With a null value, a new LockZ is created and passed to onObjectCreated before
        // super.read fills its inherited part.
        LockZ obj = (LockZ) ((value != null) ? value : bin.onObjectCreated(new LockZ()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        obj.bset = (long) bbuf.getLong();
        
        return obj;
    }

}
