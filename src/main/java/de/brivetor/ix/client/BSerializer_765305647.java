/*
 * Converts the BResult_661820173 wrapper to and from the binary buffer. Its single member, result,
 * travels as a nested object through the stream's writeObj and readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_765305647 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_765305647();

    public BSerializer_765305647()
    {
        super(765305647);
    }

    public BSerializer_765305647(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.BResult_661820173 o = (de.brivetor.ix.client.BResult_661820173)oo;
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        ((BOutputBin)_out).writeObj(o.result, false, null);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        de.brivetor.ix.client.BResult_661820173 o = oo != null ? (de.brivetor.ix.client.BResult_661820173)oo : (de.brivetor.ix.client.BResult_661820173)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.BResult_661820173());
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        // The value read back is cast to PreviewImageResult, so write and read must agree that
        // result is the only item in the stream for this type. Adding a member to only one side
        // would break that cast.
        o.result = (de.brivetor.ix.client.PreviewImageResult)((BInputBin)_in).readObj(false, null);
        return o;
    }

}
