/*
 * Converts the activateSubstitution request object to and from the binary buffer. substitutionGuid
 * goes in as a plain string, then ci and unlockZ as nested objects. read consumes them in the same
 * order, so reordering either side breaks the other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1610586682 extends BSerializer
{
    public final static  BSerializer instance = new BSerializer_1610586682();

    public BSerializer_1610586682()
    {
        super(1610586682);
    }

    public BSerializer_1610586682(int typeId)
    {
        super(typeId);
    }

    public void write(Object object, BOutput output, long version) throws BException
    {
        BRequest_IXServicePortIF_activateSubstitution obj = (BRequest_IXServicePortIF_activateSubstitution)object;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.substitutionGuid);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    public Object read(Object object, BInput input, long version) throws BException
    {
        BInputBin bin = (BInputBin)input;
        // A non-null object is filled in place. Otherwise a new request object is created, and the
        // value returned by onObjectCreated is the one filled.
        BRequest_IXServicePortIF_activateSubstitution obj = (BRequest_IXServicePortIF_activateSubstitution)(object != null ? object : bin.onObjectCreated(new BRequest_IXServicePortIF_activateSubstitution()));
        BBufferBin bbuf = bin.bbuf;

        // The string must come first here because write puts it ahead of both nested objects.
        obj.substitutionGuid = bbuf.getString();
        obj.ci = (ClientInfo)bin.readObj(false, null);
        obj.unlockZ = (LockZ)bin.readObj(false, null);
        return obj;
    }
}
