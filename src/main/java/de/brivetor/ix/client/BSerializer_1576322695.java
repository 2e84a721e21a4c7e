/*
 * Converts a checkinColors request to and from the binary stream as three object members: ci,
 * colors and unlockZ. write and read handle them in the same order. colors is the one member given
 * an explicit serializer, BSerializer_1870182600, on both sides, matching its ColorData[] type.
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
 * Binary serializer of type 1576322695; writes and reads the same members as JSerializer_1576322695.
 */
public class BSerializer_1576322695 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1576322695();

    public BSerializer_1576322695() {
        super(1576322695);
    }

    public BSerializer_1576322695(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinColors obj = (BRequest_IXServicePortIF_checkinColors)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        // The explicit serializer for colors must be the same one used in read. Otherwise the
        // array's bytes would be decoded with a different layout.
        bout.writeObj(obj.colors, false, BSerializer_1870182600.instance);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a non-null value so a subclass can fill the same instance. Otherwise it creates
        // and registers a new request.
        BRequest_IXServicePortIF_checkinColors obj = (BRequest_IXServicePortIF_checkinColors)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinColors()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // The cast to ColorData[] relies on BSerializer_1870182600 producing that array type.
        obj.colors = (de.brivetor.ix.client.ColorData[]) bin.readObj(false, BSerializer_1870182600.instance);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
