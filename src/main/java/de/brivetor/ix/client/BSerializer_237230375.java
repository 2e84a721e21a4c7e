/*
 * Wraps a CounterInfo array as the single result field. The array is written and read through
 * BSerializer_1698110251, named explicitly on both sides, and nothing else goes into the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_237230375 extends BSerializer {

    public final static BSerializer instance = new BSerializer_237230375();
    
    public BSerializer_237230375() {
        super(237230375);
    }

    public BSerializer_237230375(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	BResult_1698110251 x = (BResult_1698110251) o;

        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;

        // Naming the array serializer here and in read keeps both sides on the same element
        // encoding; with different serializers, read would decode the bytes with a layout they
        // were not written in.
        out.writeObj(x.result, false, de.brivetor.ix.client.BSerializer_1698110251.instance);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final BResult_1698110251 x;
        if (o != null) {
            x = (BResult_1698110251) o;
        } else {
            // A new wrapper is created and registered through onObjectCreated only when no target
            // object is passed in.
            x = (BResult_1698110251) in.onObjectCreated(new BResult_1698110251());
        }
        final BBufferBin bbuf = in.bbuf;

        x.result = (CounterInfo[]) in.readObj(false, de.brivetor.ix.client.BSerializer_1698110251.instance);

        return x;
    }
    
}
