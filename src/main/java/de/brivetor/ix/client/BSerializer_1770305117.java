/*
 * Writes and reads the checkinConfigFilesEnd request as three nested objects in a fixed order: ci,
 * the configFiles array, then unlockZ. Only the array gets an explicit serializer,
 * BSerializer_1737266313, on both sides, and read casts the result of that call to ConfigFile[].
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
 * Serializer for bynamic request class BRequest_IXServicePortIF_checkinConfigFilesEnd
 */
public class BSerializer_1770305117 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1770305117();

    public BSerializer_1770305117()
    {
        super(1770305117);
    }

    /** Constructor for subclasses. */
    public BSerializer_1770305117(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BRequest_IXServicePortIF_checkinConfigFilesEnd ob = (BRequest_IXServicePortIF_checkinConfigFilesEnd) obj;
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        b.writeObj(ob.ci, false, null);
        // The flag and serializer here must match the readObj call for configFiles, because read
        // relies on the same arguments to take the array back.
        b.writeObj(ob.configFiles, false, BSerializer_1737266313.instance);
        b.writeObj(ob.unlockZ, false, null);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        BRequest_IXServicePortIF_checkinConfigFilesEnd ob;
        // A passed-in obj is reused. Otherwise the new request passes through onObjectCreated
        // before its fields are read.
        ob = (BRequest_IXServicePortIF_checkinConfigFilesEnd) (obj!=null ? obj : b.onObjectCreated(new BRequest_IXServicePortIF_checkinConfigFilesEnd()));

        BBufferBin bbuf = b.bbuf;
        ob.ci = (ClientInfo)b.readObj(false, null);
        ob.configFiles = (ConfigFile[])b.readObj(false, BSerializer_1737266313.instance);
        ob.unlockZ = (LockZ)b.readObj(false, null);

        return ob;
    }
}
