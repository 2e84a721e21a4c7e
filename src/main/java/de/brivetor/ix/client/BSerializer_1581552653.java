/*
 * Converts the result wrapper BResult_847213937 to and from the binary buffer. Its single field,
 * result, is written as a nested object with no explicit serializer and cast back to
 * ComputeDocumentHashResult on read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1581552653 extends BSerializer
{
    public final static  BSerializer instance = new BSerializer_1581552653();

    public BSerializer_1581552653()
    {
        super(1581552653);
    }

    public BSerializer_1581552653(int typeId)
    {
        super(typeId);
    }

    public void write(Object object, BOutput output, long version) throws BException
    {
        BResult_847213937 obj = (BResult_847213937)object;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

        bout.writeObj(obj.result, false, null);
    }

    public Object read(Object object, BInput input, long version) throws BException
    {
        BInputBin bin = (BInputBin)input;
        // A non-null object is filled in place. Otherwise a new wrapper is created and registered
        // through onObjectCreated.
        BResult_847213937 obj = (BResult_847213937)(object != null ? object : bin.onObjectCreated(new BResult_847213937()));
        BBufferBin bbuf = bin.bbuf;

        obj.result = (ComputeDocumentHashResult)bin.readObj(false, null);
        return obj;
    }
}
