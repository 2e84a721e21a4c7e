/*
 * Writes and reads a key check-in request made of a client info, an array of key infos and an
 * unlock object. The array is the only member passed with an explicit serializer,
 * BSerializer_1112009864.instance, on both sides; the other two members get null. read casts the
 * array's result to KeyInfo[].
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
 * Binary serializer of type 573935819; writes and reads the same members as JSerializer_573935819.
 */
public class BSerializer_573935819 extends BSerializer {

    public final static BSerializer instance = new BSerializer_573935819();

    public BSerializer_573935819() {
        super(573935819);
    }

    public BSerializer_573935819(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinKeys obj = (BRequest_IXServicePortIF_checkinKeys)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.keyInfos, false, BSerializer_1112009864.instance);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_checkinKeys obj = (BRequest_IXServicePortIF_checkinKeys)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinKeys()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // The serializer passed here must be the same one used in write, or the array would be
        // decoded differently from how it was encoded.
        obj.keyInfos = (KeyInfo[]) bin.readObj(false, BSerializer_1112009864.instance);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
