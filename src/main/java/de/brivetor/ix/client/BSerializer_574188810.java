/*
 * Serializes a subs check-in request holding a client info, an array of SubsInfo and an unlock
 * object. The SubsInfo array is encoded through an explicitly named serializer,
 * BSerializer_105830886.instance, which write and read must keep in step. read fills a passed
 * object in place, or creates one and registers it before filling it.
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
 * Binary serializer of type 574188810; writes and reads the same members as JSerializer_574188810.
 */
public class BSerializer_574188810 extends BSerializer {

    public final static BSerializer instance = new BSerializer_574188810();

    public BSerializer_574188810() {
        super(574188810);
    }

    public BSerializer_574188810(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinSubs obj = (BRequest_IXServicePortIF_checkinSubs)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.deps, false, BSerializer_105830886.instance);
        // The unlock object is read last, so anything appended to write must be read after it.
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_checkinSubs obj = (BRequest_IXServicePortIF_checkinSubs)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinSubs()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.deps = (SubsInfo[]) (SubsInfo[]) bin.readObj(false, BSerializer_105830886.instance);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
