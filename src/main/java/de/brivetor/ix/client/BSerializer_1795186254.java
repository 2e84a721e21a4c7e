/*
 * Writes and reads the checkinCryptInfos request. ci, the cryptInfos array and unlockZ go through
 * writeObj in that order and come back through readObj in the same order. Only cryptInfos gets an
 * explicit serializer, BSerializer_809229049, and read casts its result to CryptInfo[].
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
 * Serializer for bynamic request class BRequest_IXServicePortIF_checkinCryptInfos
 */
public class BSerializer_1795186254 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1795186254();

    public BSerializer_1795186254()
    {
        super(1795186254);
    }

    /** Constructor for subclasses. */
    public BSerializer_1795186254(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BRequest_IXServicePortIF_checkinCryptInfos ob = (BRequest_IXServicePortIF_checkinCryptInfos) obj;
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        b.writeObj(ob.ci, false, null);
        // Keep this serializer and flag identical to the readObj call for cryptInfos, because read
        // takes the array back with those arguments.
        b.writeObj(ob.cryptInfos, false, BSerializer_809229049.instance);
        b.writeObj(ob.unlockZ, false, null);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        BRequest_IXServicePortIF_checkinCryptInfos ob;
        // A given obj is filled in place. Otherwise the object returned by onObjectCreated
        // receives the fields.
        ob = (BRequest_IXServicePortIF_checkinCryptInfos) (obj!=null ? obj : b.onObjectCreated(new BRequest_IXServicePortIF_checkinCryptInfos()));

        BBufferBin bbuf = b.bbuf;
        ob.ci = (ClientInfo)b.readObj(false, null);
        ob.cryptInfos = (CryptInfo[])b.readObj(false, BSerializer_809229049.instance);
        ob.unlockZ = (LockZ)b.readObj(false, null);

        return ob;
    }
}
