/*
 * Converts the provideSystemCryptPassword request object to and from the binary buffer.
 * encryptionSet and pwd go in as plain strings, followed by ci as a nested object. read consumes
 * them in that same order, so both methods must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1645565553 extends BSerializer
{
    public final static  BSerializer instance = new BSerializer_1645565553();

    public BSerializer_1645565553()
    {
        super(1645565553);
    }

    public BSerializer_1645565553(int typeId)
    {
        super(typeId);
    }

    public void write(Object object, BOutput output, long version) throws BException
    {
        BRequest_IXServicePortIF_provideSystemCryptPassword obj = (BRequest_IXServicePortIF_provideSystemCryptPassword)object;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.encryptionSet);
        bbuf.putString(obj.pwd);
        bout.writeObj(obj.ci, false, null);
    }

    public Object read(Object object, BInput input, long version) throws BException
    {
        BInputBin bin = (BInputBin)input;
        // A non-null object is filled in place. Otherwise a new request object is created and
        // registered through onObjectCreated.
        BRequest_IXServicePortIF_provideSystemCryptPassword obj = (BRequest_IXServicePortIF_provideSystemCryptPassword)(object != null ? object : bin.onObjectCreated(new BRequest_IXServicePortIF_provideSystemCryptPassword()));
        BBufferBin bbuf = bin.bbuf;

        // The two strings are read back to back in write's order. Swapping them would silently
        // exchange their values, because strings carry no field name.
        obj.encryptionSet = bbuf.getString();
        obj.pwd = bbuf.getString();
        obj.ci = (ClientInfo)bin.readObj(false, null);
        return obj;
    }
}
