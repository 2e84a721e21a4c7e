/*
 * Converts a Note[] array to and from the binary buffer as a length prefix followed by each
 * element, sent as a nested object through the stream's writeObj or readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_776454091 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_776454091();

    public BSerializer_776454091()
    {
        super(776454091);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        // The length read here sizes the new array, and the loop reads exactly that many elements.
        // It therefore has to match the count that write put with putLength.
        int n = bbuf.getLength();
        de.brivetor.ix.client.Note[] arr = new de.brivetor.ix.client.Note[n];
        ((BInputBin)_in).onObjectCreated(arr);
        de.brivetor.ix.client.Note[] a = arr;
        for (int i=0; i<n; i++) { a[i] = (de.brivetor.ix.client.Note)((BInputBin)_in).readObj(false, null); }
        return arr;
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        de.brivetor.ix.client.Note[] oarr = (de.brivetor.ix.client.Note[])oo;
        int n = oarr.length;
        bbuf.putLength(n);
        for (int i=0; i<n; i++) { ((BOutputBin)_out).writeObj(oarr[i], false, null); }
    }

}
