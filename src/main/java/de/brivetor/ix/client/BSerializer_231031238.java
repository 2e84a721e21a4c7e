/*
 * Encodes a StoreInfo array as its length followed by each element as a nested object, and decodes
 * it by first allocating an array of that length. read ignores the passed target o and always
 * builds a new array.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_231031238 extends BSerializer {
    
    public final static BSerializer instance = new BSerializer_231031238();
    
    public BSerializer_231031238() {
        super(231031238);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        final BInputBin in = (BInputBin) _in;
        final BBufferBin bbuf = in.bbuf;
        
        // The length written by putLength in write; for an empty array it is zero, and read then
        // returns a new empty array without reading any elements.
        int length = bbuf.getLength();

        StoreInfo[] x = new  StoreInfo[length];
        
        // The array is registered before any element is read. The return value is not used, so it
        // is x itself that gets filled and returned.
        in.onObjectCreated(x);
                
        for (int i=0; i<length; i++) {
            x[i] = (StoreInfo) in.readObj(false, null);
        }
        
        return x;
    }

    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;
        
        StoreInfo[] x = (StoreInfo[]) o;
        
        int length = x.length;
        
        bbuf.putLength(length);

        for (int i=0; i<length; i++) {
            out.writeObj(x[i], false, null);
        }

    }


    
}
