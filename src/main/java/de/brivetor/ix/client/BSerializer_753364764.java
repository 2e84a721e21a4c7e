/*
 * Converts the checkoutDoc request object to and from the binary buffer, with no superclass part.
 * write puts docId and objId straight into the buffer, then passes ci, editInfoZ and lockZ to the
 * stream's writeObj. read mirrors that sequence and casts each nested result to ClientInfo,
 * EditInfoZ and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_753364764 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_753364764();

    public BSerializer_753364764()
    {
        super(753364764);
    }

    public BSerializer_753364764(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutDoc o = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutDoc)oo;
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        bbuf.putString(o.docId);
        bbuf.putString(o.objId);
        ((BOutputBin)_out).writeObj(o.ci, false, null);
        ((BOutputBin)_out).writeObj(o.editInfoZ, false, null);
        ((BOutputBin)_out).writeObj(o.lockZ, false, null);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutDoc o = oo != null ? (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutDoc)oo : (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutDoc)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutDoc());
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        o.docId = bbuf.getString();
        o.objId = bbuf.getString();
        // Nested objects are read through readObj without a fixed serializer, so each cast depends
        // on the stream yielding the matching type. Reordering these three reads against write
        // would break those casts.
        o.ci = (de.brivetor.ix.client.ClientInfo)((BInputBin)_in).readObj(false, null);
        o.editInfoZ = (de.brivetor.ix.client.EditInfoZ)((BInputBin)_in).readObj(false, null);
        o.lockZ = (de.brivetor.ix.client.LockZ)((BInputBin)_in).readObj(false, null);
        return o;
    }

}
