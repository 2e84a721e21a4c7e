/*
 * Carries a response object that holds one result. write passes result to writeObj, and read casts
 * what readObj returns to MyELOState from the myelo subpackage.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.myelo.MyELOState;

/**
 * Serializer for bynamic response class BResult_1426941339
 */
public class BSerializer_1775232095 extends BSerializer
{

    public static final BSerializer instance = new BSerializer_1775232095();

    public BSerializer_1775232095()
    {
        super(1775232095);
    }

    /** Constructor for subclasses. */
    public BSerializer_1775232095(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        BResult_1426941339 ob = (BResult_1426941339) obj;
        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        // The result is written the same way at every version value, because no version test
        // applies.
        b.writeObj(ob.result, false, null);
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        BResult_1426941339 ob;
        // A passed-in obj is reused. Otherwise the new object goes through onObjectCreated, and
        // its return value receives result.
        ob = (BResult_1426941339) (obj!=null ? obj : b.onObjectCreated(new BResult_1426941339()));

        BBufferBin bbuf = b.bbuf;
        ob.result = (MyELOState)b.readObj(false, null);

        return ob;
    }
}
