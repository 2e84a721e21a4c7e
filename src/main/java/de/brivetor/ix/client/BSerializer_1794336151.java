/*
 * Writes and reads the checkinDocsEnd request as five nested objects in a fixed order: ci,
 * documents, sordZs, sords and unlockZ. The three arrays each get an explicit serializer on both
 * sides, and read casts their results to Document[], SordZ[] and Sord[]. The other two objects
 * pass no serializer.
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
 * Serializer for bynamic request class BRequest_IXServicePortIF_checkinDocsEnd
 */
public class BSerializer_1794336151 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1794336151();

    public BSerializer_1794336151()
    {
        super(1794336151);
    }

    /** Constructor for subclasses. */
    public BSerializer_1794336151(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BRequest_IXServicePortIF_checkinDocsEnd ob = (BRequest_IXServicePortIF_checkinDocsEnd) obj;
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        b.writeObj(ob.ci, false, null);
        // Each array's serializer here must match the one passed to readObj for the same field.
        // The five calls must also keep this order, or read would put the values into the wrong
        // fields.
        b.writeObj(ob.documents, false, BSerializer_1047127860.instance);
        b.writeObj(ob.sordZs, false, BSerializer_1559053609.instance);
        b.writeObj(ob.sords, false, BSerializer_919539303.instance);
        b.writeObj(ob.unlockZ, false, null);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        BRequest_IXServicePortIF_checkinDocsEnd ob;
        // A passed-in obj is reused. Otherwise the new request goes through onObjectCreated before
        // any field is read.
        ob = (BRequest_IXServicePortIF_checkinDocsEnd) (obj!=null ? obj : b.onObjectCreated(new BRequest_IXServicePortIF_checkinDocsEnd()));

        BBufferBin bbuf = b.bbuf;
        ob.ci = (ClientInfo)b.readObj(false, null);
        ob.documents = (Document[])b.readObj(false, BSerializer_1047127860.instance);
        ob.sordZs = (SordZ[])b.readObj(false, BSerializer_1559053609.instance);
        ob.sords = (Sord[])b.readObj(false, BSerializer_919539303.instance);
        ob.unlockZ = (LockZ)b.readObj(false, null);

        return ob;
    }
}
