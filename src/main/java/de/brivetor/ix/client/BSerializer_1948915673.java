/*
 * Serializes a BRequest_IXServicePortIF_deleteUsers as ci, then ids, then unlockZ, all as objects.
 * ids uses the flag true with BSerializer_1888107655.instance, and read casts it to String[].
 * Adding, removing or reordering a field must be done identically in write and read.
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
public class BSerializer_1948915673 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1948915673();

    public BSerializer_1948915673() {
        super(1948915673);
    }

    public BSerializer_1948915673(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_deleteUsers obj = (BRequest_IXServicePortIF_deleteUsers) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        bout.writeObj(obj.ci, false, null);
        // The flag and serializer here must match the readObj call that restores ids.
        bout.writeObj(obj.ids, true, BSerializer_1888107655.instance);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // Fills g when the caller supplies one; otherwise creates the request through
        // bin.onObjectCreated.
        BRequest_IXServicePortIF_deleteUsers obj = (BRequest_IXServicePortIF_deleteUsers) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteUsers()));
        BBufferBin bbuf = bin.bbuf;

        obj.ci = (ClientInfo)bin.readObj(false, null);
        // Cast to String[] matches what BSerializer_1888107655.instance produces for ids.
        obj.ids = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        obj.unlockZ = (LockZ)bin.readObj(false, null);
        return obj;
    }
}
