/*
 * Converts a checkoutCounters request to and from the binary stream. write puts incrementCounters
 * straight into the buffer as a boolean, then writes ci, counterNames and lockZ as nested objects.
 * read takes them back in exactly that order, because the stream carries no field names, so the
 * two methods must always change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutCounters.
*/
public class BSerializer_575147667 extends BSerializer {

    /**
     * Shared instance for callers that need this serializer without creating their own.
     */
    public static final BSerializer instance = new BSerializer_575147667();
    public BSerializer_575147667() {
        super(575147667);
    }
    /**
     * Lets a subclass pass its own type id instead of the 575147667 used by the default
     * constructor.
     */
    public BSerializer_575147667(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        BRequest_IXServicePortIF_checkoutCounters obj = (BRequest_IXServicePortIF_checkoutCounters)obj0;
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        bbuf.putBoolean(obj.incrementCounters);
        out.writeObj(obj.ci, false, null);
        out.writeObj(obj.counterNames, true, BSerializer_1888107655.instance);
        out.writeObj(obj.lockZ, false, null);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // When obj0 is null, a fresh request is created and passed through in.onObjectCreated
        // before any field is read; a non-null obj0 is filled in place.
        BRequest_IXServicePortIF_checkoutCounters obj = (BRequest_IXServicePortIF_checkoutCounters)(obj0 != null ? obj0 : in.onObjectCreated(new BRequest_IXServicePortIF_checkoutCounters()));
        BBufferBin bbuf = in.bbuf;
        obj.incrementCounters = bbuf.getBoolean();
        obj.ci = (ClientInfo)in.readObj(false, null);
        obj.counterNames = (String[])(String[])in.readObj(true, BSerializer_1888107655.instance);
        obj.lockZ = (LockZ)in.readObj(false, null);
        return obj;
    }
}
