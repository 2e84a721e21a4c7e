/*
 * Converts the forwardSubstitution request object to and from the binary buffer. It has three
 * fields, ci, forwardSubstitutionInfo and unlockZ, all written as nested objects with no explicit
 * serializer. read takes them back in the same order and casts each one to its declared type.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.subs.ForwardSubstitutionInfo;

public class BSerializer_162120340 extends BSerializer
{
    public final static  BSerializer instance = new BSerializer_162120340();

    public BSerializer_162120340()
    {
        super(162120340);
    }

    public BSerializer_162120340(int typeId)
    {
        super(typeId);
    }

    public void write(Object object, BOutput output, long version) throws BException
    {
        BRequest_IXServicePortIF_forwardSubstitution obj = (BRequest_IXServicePortIF_forwardSubstitution)object;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.forwardSubstitutionInfo, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    public Object read(Object object, BInput input, long version) throws BException
    {
        BInputBin bin = (BInputBin)input;
        // A non-null object is filled in place. Otherwise a new request object is created and
        // registered through onObjectCreated before its fields are read.
        BRequest_IXServicePortIF_forwardSubstitution obj = (BRequest_IXServicePortIF_forwardSubstitution)(object != null ? object : bin.onObjectCreated(new BRequest_IXServicePortIF_forwardSubstitution()));
        BBufferBin bbuf = bin.bbuf;

        obj.ci = (ClientInfo)bin.readObj(false, null);
        // The order matches write. Swapping two readObj calls would hand one field's value to
        // another field, and the cast would then fail.
        obj.forwardSubstitutionInfo = (ForwardSubstitutionInfo)bin.readObj(false, null);
        obj.unlockZ = (LockZ)bin.readObj(false, null);
        return obj;
    }
}
