/*
 * Converts the checkoutMap request object to and from the binary buffer. domainName and id go
 * directly into the buffer, then ci, keyNames and lockZ go through the stream's object methods,
 * and read restores them in that same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_753372992 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_753372992();

    public BSerializer_753372992()
    {
        super(753372992);
    }

    public BSerializer_753372992(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutMap o = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutMap)oo;
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        bbuf.putString(o.domainName);
        bbuf.putString(o.id);
        ((BOutputBin)_out).writeObj(o.ci, false, null);
        ((BOutputBin)_out).writeObj(o.keyNames, true, BSerializer_1888107655.instance);
        ((BOutputBin)_out).writeObj(o.lockZ, false, null);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutMap o = oo != null ? (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutMap)oo : (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutMap)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutMap());
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        o.domainName = bbuf.getString();
        o.id = bbuf.getString();
        o.ci = (de.brivetor.ix.client.ClientInfo)((BInputBin)_in).readObj(false, null);
        // keyNames is the only member here handled with an explicit serializer,
        // BSerializer_1888107655.instance, together with the true flag. read must pass the same
        // pair as write so the array comes back as a String[] and lockZ is read from the right
        // position.
        o.keyNames = (java.lang.String[])((BInputBin)_in).readObj(true, BSerializer_1888107655.instance);
        o.lockZ = (de.brivetor.ix.client.LockZ)((BInputBin)_in).readObj(false, null);
        return o;
    }

}
