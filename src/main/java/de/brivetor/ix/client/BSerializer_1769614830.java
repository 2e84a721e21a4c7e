/*
 * Carries the single result of a response class over the stream: write hands the result to
 * writeObj, and read casts what readObj returns to BackupPurgeStatus.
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
 * Serializer for bynamic response class BResult_52201250
 */
public class BSerializer_1769614830 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1769614830();

    public BSerializer_1769614830()
    {
        super(1769614830);
    }

    /** Constructor for subclasses. */
    public BSerializer_1769614830(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BResult_52201250 ob = (BResult_52201250) obj;
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        // There is no version test here, so the same single object is written at every version
        // value.
        b.writeObj(ob.result, false, null);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        BResult_52201250 ob;
        // A given obj is filled in place. Otherwise the new result object is passed through
        // onObjectCreated first.
        ob = (BResult_52201250) (obj!=null ? obj : b.onObjectCreated(new BResult_52201250()));

        BBufferBin bbuf = b.bbuf;
        ob.result = (BackupPurgeStatus)b.readObj(false, null);

        return ob;
    }
}
