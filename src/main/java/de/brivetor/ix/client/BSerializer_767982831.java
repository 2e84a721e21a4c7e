/*
 * Converts the invalidateCache request object to and from the binary buffer. write puts the flags
 * int directly into the buffer and then sends the nested ci object through the stream; read
 * restores them in that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_767982831 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_767982831();

    public BSerializer_767982831()
    {
        super(767982831);
    }

    public BSerializer_767982831(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache o = (de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache)oo;
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        bbuf.putInt(o.flags);
        ((BOutputBin)_out).writeObj(o.ci, false, null);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache o = oo != null ? (de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache)oo : (de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache());
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        // flags must be taken from the buffer before readObj is called for ci, because write
        // emitted them in that order. Swapping these two reads would misinterpret both values.
        o.flags = bbuf.getInt();
        o.ci = (de.brivetor.ix.client.ClientInfo)((BInputBin)_in).readObj(false, null);
        return o;
    }

}
