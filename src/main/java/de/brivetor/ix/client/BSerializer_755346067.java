/*
 * Converts the checkoutPreviewImageURLs request object to and from the binary buffer. Both of its
 * members are nested objects, so write passes ci and then previewImageInfo to the stream's
 * writeObj. read restores them in that order, casting them to ClientInfo and PreviewImageInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_755346067 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_755346067();

    public BSerializer_755346067()
    {
        super(755346067);
    }

    public BSerializer_755346067(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object oo, BOutput _out, long _v) throws BException
    {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutPreviewImageURLs o = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutPreviewImageURLs)oo;
        BBufferBin bbuf = ((BOutputBin)_out).bbuf;
        ((BOutputBin)_out).writeObj(o.ci, false, null);
        ((BOutputBin)_out).writeObj(o.previewImageInfo, false, null);
    }

    @Override
    public Object read(Object oo, BInput _in, long _v) throws BException
    {
        // If oo is null, a new request object goes through onObjectCreated first and the returned
        // reference is the one filled. Otherwise the caller's object is filled in place.
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutPreviewImageURLs o = oo != null ? (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutPreviewImageURLs)oo : (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutPreviewImageURLs)((BInputBin)_in).onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutPreviewImageURLs());
        BBufferBin bbuf = ((BInputBin)_in).bbuf;
        o.ci = (de.brivetor.ix.client.ClientInfo)((BInputBin)_in).readObj(false, null);
        o.previewImageInfo = (de.brivetor.ix.client.PreviewImageInfo)((BInputBin)_in).readObj(false, null);
        return o;
    }

}
