/*
 * Wraps one InvalidateCacheResult as the result field, which is written and read as a single
 * nested object. The buffer is fetched, but nothing is put into it directly.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_226398691 extends BSerializer {

    public final static BSerializer instance = new BSerializer_226398691();
    
    public BSerializer_226398691() {
        super(226398691);
    }

    public BSerializer_226398691(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	BResult_1712381166 x = (BResult_1712381166) o;

        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;

        out.writeObj(x.result, false, null);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final BResult_1712381166 x;
        if (o != null) {
            x = (BResult_1712381166) o;
        } else {
            // A new wrapper is created and registered through onObjectCreated only when the caller
            // passes no target.
            x = (BResult_1712381166) in.onObjectCreated(new BResult_1712381166());
        }
        final BBufferBin bbuf = in.bbuf;

        // If the object at this position is not an InvalidateCacheResult, the cast throws
        // ClassCastException instead of storing it.
        x.result = (InvalidateCacheResult) in.readObj(false, null);

        return x;
    }
    
}
