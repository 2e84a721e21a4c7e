/*
 * Converts an IdName[] array to and from the binary buffer as a length prefix followed by each
 * element, written through the stream's object methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_755261279 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_755261279();

    public BSerializer_755261279()
    {
        super(755261279);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        int n = bbuf.getLength();
        de.brivetor.ix.client.IdName[] arr = new de.brivetor.ix.client.IdName[n];
        ((BInputBin)_in).onObjectCreated(arr);
        de.brivetor.ix.client.IdName[] a = arr;
        for (int i=0; i<n; i++) { a[i] = (de.brivetor.ix.client.IdName)((BInputBin)_in).readObj(false, null); }
        return arr;
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        de.brivetor.ix.client.IdName[] oarr = (de.brivetor.ix.client.IdName[])oo;
        int n = oarr.length;
        // For an empty array only the length 0 is written, and read then returns a zero-length
        // array.
        bbuf.putLength(n);
        for (int i=0; i<n; i++) { ((BOutputBin)_out).writeObj(oarr[i], false, null); }
    }

}
