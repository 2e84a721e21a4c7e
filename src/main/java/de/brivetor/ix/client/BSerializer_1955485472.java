/*
 * Serializes a BRequest_IXServicePortIF_deleteNotes as ci, noteIds and unlockZ, all through
 * writeObj/readObj. noteIds uses the flag true with BSerializer_1888107655.instance and is read
 * back as String[]. Any change to the field list has to be made in the same position in both
 * methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1955485472 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1955485472();

    public BSerializer_1955485472() {
        super(1955485472);
    }

    public BSerializer_1955485472(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_deleteNotes obj = (BRequest_IXServicePortIF_deleteNotes) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        bout.writeObj(obj.ci, false, null);
        // The flag and serializer here must match the readObj call for noteIds.
        bout.writeObj(obj.noteIds, true, BSerializer_1888107655.instance);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // Fills a supplied g, or creates a new request through bin.onObjectCreated.
        BRequest_IXServicePortIF_deleteNotes obj = (BRequest_IXServicePortIF_deleteNotes) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteNotes()));
        BBufferBin bbuf = bin.bbuf;

        obj.ci = (ClientInfo)bin.readObj(false, null);
        // Read in write order: ci, noteIds, then unlockZ.
        obj.noteIds = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        obj.unlockZ = (LockZ)bin.readObj(false, null);
        return obj;
    }
}
