/*
 * Serializes a list of ContextTermResults as a length prefix followed by each element written as a
 * nested object, and read rebuilds an ArrayList from that same layout.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1216641558 extends BSerializer
{
    /**
     * Singleton instance of this serializer.
     */
    public static final BSerializer instance = new BSerializer_1216641558();

    /**
     * Constructor.
     */
    public BSerializer_1216641558() {
        super(1216641558);
    }

    @Override
    public java.lang.Object read(java.lang.Object obj_, BInput bin_,
            long bversion) throws BException
    {
        BInputBin in = (BInputBin)bin_;
        BBufferBin bbuf = in.bbuf;
        int n = bbuf.getLength();
        java.util.ArrayList<ContextTermResults> arr = new java.util.ArrayList<ContextTermResults>(n);
        // The list is passed to in.onObjectCreated before its elements are read, and n also sizes
        // the ArrayList up front; n of zero yields an empty list.
        in.onObjectCreated(arr);
        for (int i=0; i<n; i++) {
            ContextTermResults obj = (ContextTermResults)in.readObj(false, null);
            arr.add(obj);
        }
        return arr;
    }
    
    @Override
    public void write(java.lang.Object obj_, BOutput bout_,
            long bversion) throws BException
    {
        BOutputBin out = (BOutputBin)bout_;
        BBufferBin bbuf = out.bbuf;
        @SuppressWarnings("unchecked")
        java.util.List<ContextTermResults> arr = (java.util.List<ContextTermResults>)obj_;
        // Accepts any List, and a null obj_ would throw at arr.size(); elements go out in
        // iteration order, which is the order read adds them back.
        int n = arr.size();
        bbuf.putLength(n);
        for (ContextTermResults obj : arr) {
            out.writeObj(obj, false, null);
        }
    }
}
