/*
 * Writes and reads the addUrlParams request. The url string goes straight into the buffer, then ci
 * and params go through writeObj as nested objects. read takes the same three values back in that
 * order and casts the objects to ClientInfo and UrlParams.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for bynamic request class BRequest_IXServicePortIF_addUrlParams
 */
public class BSerializer_177992598 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_177992598();

    public BSerializer_177992598()
    {
        super(177992598);
    }

    /** Constructor for subclasses. */
    public BSerializer_177992598(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BRequest_IXServicePortIF_addUrlParams ob = (BRequest_IXServicePortIF_addUrlParams) obj;
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        // url is the only value written directly. ci and params follow with no explicit
        // serializer, and reordering any of the three would misalign read.
        bbuf.putString(ob.url);
        b.writeObj(ob.ci, false, null);
        b.writeObj(ob.params, false, null);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        BRequest_IXServicePortIF_addUrlParams ob;
        // A given obj is reused. Otherwise the new request is passed through onObjectCreated
        // before its fields are read.
        ob = (BRequest_IXServicePortIF_addUrlParams) (obj!=null ? obj : b.onObjectCreated(new BRequest_IXServicePortIF_addUrlParams()));

        BBufferBin bbuf = b.bbuf;
        ob.url = bbuf.getString();
        ob.ci = (ClientInfo)b.readObj(false, null);
        ob.params = (UrlParams)b.readObj(false, null);

        return ob;
    }
}
