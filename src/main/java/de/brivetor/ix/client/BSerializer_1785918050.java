/*
 * Writes and reads the checkinConfigFiles request. ci, the configFiles array and unlockZ go
 * through writeObj in that order, and read takes them back in the same order with matching
 * arguments. The wire layout is the same as that of the checkinConfigFilesEnd serializer, and only
 * the type id and request class differ.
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
 * Serializer for bynamic request class BRequest_IXServicePortIF_checkinConfigFiles
 */
public class BSerializer_1785918050 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1785918050();

    public BSerializer_1785918050()
    {
        super(1785918050);
    }

    /** Constructor for subclasses. */
    public BSerializer_1785918050(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BRequest_IXServicePortIF_checkinConfigFiles ob = (BRequest_IXServicePortIF_checkinConfigFiles) obj;
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        b.writeObj(ob.ci, false, null);
        // BSerializer_1737266313 is passed explicitly for configFiles, and the matching readObj
        // call casts its result to ConfigFile[].
        b.writeObj(ob.configFiles, false, BSerializer_1737266313.instance);
        b.writeObj(ob.unlockZ, false, null);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        BRequest_IXServicePortIF_checkinConfigFiles ob;
        // A passed-in obj is reused. Otherwise the fields go into the object returned by
        // onObjectCreated.
        ob = (BRequest_IXServicePortIF_checkinConfigFiles) (obj!=null ? obj : b.onObjectCreated(new BRequest_IXServicePortIF_checkinConfigFiles()));

        BBufferBin bbuf = b.bbuf;
        ob.ci = (ClientInfo)b.readObj(false, null);
        ob.configFiles = (ConfigFile[])b.readObj(false, BSerializer_1737266313.instance);
        ob.unlockZ = (LockZ)b.readObj(false, null);

        return ob;
    }
}
