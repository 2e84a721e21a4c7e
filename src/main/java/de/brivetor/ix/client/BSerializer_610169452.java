/*
 * Converts a findBackgroundThreads request to and from the binary stream. write sends two nested
 * objects, ci first and then findBackgroundThreadOptions, each with a null serializer so the
 * stream chooses the encoding. read takes them back in that same order and casts them to
 * ClientInfo and FindBackgroundThreadOptions. Swapping the order on only one side would make these
 * casts fail.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.BRequest_IXServicePortIF_findBackgroundThreads.
*/
public class BSerializer_610169452 extends BSerializer {

    public static final BSerializer instance = new BSerializer_610169452();
    public BSerializer_610169452() {
        super(610169452);
    }
    /**
     * Allows a subclass to reuse this layout under its own type id.
     */
    public BSerializer_610169452(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        BRequest_IXServicePortIF_findBackgroundThreads obj = (BRequest_IXServicePortIF_findBackgroundThreads)obj0;
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        out.writeObj(obj.ci, false, null);
        out.writeObj(obj.findBackgroundThreadOptions, false, null);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // Either fills the given obj0 or creates a new request, which is registered with the input
        // before any field is read.
        BRequest_IXServicePortIF_findBackgroundThreads obj = (BRequest_IXServicePortIF_findBackgroundThreads)(obj0 != null ? obj0 : in.onObjectCreated(new BRequest_IXServicePortIF_findBackgroundThreads()));
        BBufferBin bbuf = in.bbuf;
        obj.ci = (ClientInfo)in.readObj(false, null);
        obj.findBackgroundThreadOptions = (FindBackgroundThreadOptions)in.readObj(false, null);
        return obj;
    }
}
