/*
 * Converts the logout request object to and from the binary buffer. Its only member, ci, is
 * written and read as a nested object through the stream rather than through the raw buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_75785664 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_75785664();

    public BSerializer_75785664()
    {
        super(75785664);
    }

    public BSerializer_75785664(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_logout o = (de.brivetor.ix.client.BRequest_IXServicePortIF_logout)oo;
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        ((BOutputBin)_out).writeObj(o.ci, false, null);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_logout o = oo != null ? (de.brivetor.ix.client.BRequest_IXServicePortIF_logout)oo : (de.brivetor.ix.client.BRequest_IXServicePortIF_logout)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_logout());
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        // The cast to ClientInfo relies on write having emitted ci as the sole item. Anything
        // added to the request has to be added to both methods at the same position.
        o.ci = (de.brivetor.ix.client.ClientInfo)((BInputBin)_in).readObj(false, null);
        return o;
    }

}
