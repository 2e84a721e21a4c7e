/*
 * Serializes the collectJobStates request arguments as three boolean flags, activeJobs,
 * finishedJobs and fullInfo, followed by ci as a nested object, and read takes them back in the
 * same sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1479025845 extends BSerializer {

    public static final BSerializer instance = new BSerializer_1479025845();

    public BSerializer_1479025845() {
        super(1479025845);
    }

    public BSerializer_1479025845(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {

        BRequest_IXServicePortIF_collectJobStates obj = (BRequest_IXServicePortIF_collectJobStates) v;
        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        // The flags are assigned by position, so swapping two of them here without swapping them
        // in read would exchange their values; for example, activeJobs would receive finishedJobs.
        bbuf.putBoolean(obj.activeJobs);
        bbuf.putBoolean(obj.finishedJobs);
        bbuf.putBoolean(obj.fullInfo);
        bout.writeObj(obj.ci, false, null);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new request object is created and
        // registered before reading.
        BRequest_IXServicePortIF_collectJobStates obj = (BRequest_IXServicePortIF_collectJobStates) (v != null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_collectJobStates()));

        BBufferBin bbuf = bin.bbuf;
        obj.activeJobs = bbuf.getBoolean();
        obj.finishedJobs = bbuf.getBoolean();
        obj.fullInfo = bbuf.getBoolean();
        obj.ci = (ClientInfo) bin.readObj(false, null);

        return obj;
    }
}
