/*
 * Writes and reads the createActivityProject request. The projectName string goes straight into
 * the buffer, then ci goes through writeObj with no explicit serializer, and read takes them back
 * in that order.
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
 * Serializer for bynamic request class BRequest_IXServicePortIF_createActivityProject
 */
public class BSerializer_1769051912 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1769051912();

    public BSerializer_1769051912()
    {
        super(1769051912);
    }

    /** Constructor for subclasses. */
    public BSerializer_1769051912(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BRequest_IXServicePortIF_createActivityProject ob = (BRequest_IXServicePortIF_createActivityProject) obj;
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        // projectName must come before ci here and in read, because the reader takes values in the
        // order they were written.
        bbuf.putString(ob.projectName);
        b.writeObj(ob.ci, false, null);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        BRequest_IXServicePortIF_createActivityProject ob;
        // An obj passed in is reused. Otherwise the new request is handed to onObjectCreated
        // before any field is read.
        ob = (BRequest_IXServicePortIF_createActivityProject) (obj!=null ? obj : b.onObjectCreated(new BRequest_IXServicePortIF_createActivityProject()));

        BBufferBin bbuf = b.bbuf;
        ob.projectName = bbuf.getString();
        ob.ci = (ClientInfo)b.readObj(false, null);

        return ob;
    }
}
