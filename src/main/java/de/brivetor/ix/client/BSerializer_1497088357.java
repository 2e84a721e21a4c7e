/*
 * Converts the result wrapper BResult_944564842 to and from the binary buffer. Its single field,
 * result, travels as a nested object via writeObj and readObj with no explicit serializer, and is
 * cast back to LdapConfig when read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.ldap.LdapConfig;

public class BSerializer_1497088357 extends BSerializer
{
    public final static  BSerializer instance = new BSerializer_1497088357();

    public BSerializer_1497088357()
    {
        super(1497088357);
    }

    public BSerializer_1497088357(int typeId)
    {
        super(typeId);
    }

    public void write(Object object, BOutput output, long version) throws BException
    {
        BResult_944564842 obj = (BResult_944564842)object;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

        bout.writeObj(obj.result, false, null);
    }

    public Object read(Object object, BInput input, long version) throws BException
    {
        BInputBin bin = (BInputBin)input;
        // A non-null object is filled in place. Otherwise a new wrapper is created and registered
        // through onObjectCreated.
        BResult_944564842 obj = (BResult_944564842)(object != null ? object : bin.onObjectCreated(new BResult_944564842()));
        BBufferBin bbuf = bin.bbuf;

        obj.result = (LdapConfig)bin.readObj(false, null);
        return obj;
    }
}
