/*
 * Encodes the arguments of the checkinMap request. Three plain values come first: domainName, id
 * and objId. Then three nested objects follow: the ClientInfo, the KeyValue array and the LockZ.
 * read restores all six in exactly this order into a supplied or new request object. The array is
 * handled by the named serializer BSerializer_1826370901 in both directions, while the other
 * nested objects have a serializer chosen at write time.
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
 * Binary serializer of type 1126894501; writes and reads the same members as JSerializer_1126894501.
 */
public class BSerializer_1126894501 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1126894501();

    public BSerializer_1126894501() {
        super(1126894501);
    }

    public BSerializer_1126894501(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinMap obj = (BRequest_IXServicePortIF_checkinMap)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The plain values go first, in the order string, string, int. read uses getString,
        // getString, getInt to match.
        bbuf.putString(obj.domainName);
        bbuf.putString(obj.id);
        bbuf.putInt(obj.objId);
        bout.writeObj(obj.ci, false, null);
        // data names BSerializer_1826370901.instance explicitly. read passes the same instance at
        // the same position, so the two must be changed together.
        bout.writeObj(obj.data, false, BSerializer_1826370901.instance);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied request is filled in place. Otherwise a new one is registered with the input
        // before any member is read.
        BRequest_IXServicePortIF_checkinMap obj = (BRequest_IXServicePortIF_checkinMap)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinMap()));
        BBufferBin bbuf = bin.bbuf;
        obj.domainName = bbuf.getString();
        obj.id = bbuf.getString();
        obj.objId = bbuf.getInt();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // The array read through the named serializer is cast to KeyValue[], the type written from
        // data.
        obj.data = (KeyValue[]) bin.readObj(false, BSerializer_1826370901.instance);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
