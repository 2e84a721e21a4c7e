/*
 * Converts a takeWorkFlowNode request to and from the binary stream. write puts three ints, one
 * string and two nested objects into the buffer, and read takes them back in the same order. The
 * sequence of put and get calls is the wire layout, so the two methods must always change
 * together.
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
 * Binary serializer of type 1305676322; writes and reads the same members as JSerializer_1305676322.
 */
public class BSerializer_1305676322 extends BSerializer {

    /**
     * One shared instance serves every call, because the serializer keeps no per-call state.
     */
    public final static BSerializer instance = new BSerializer_1305676322();

    public BSerializer_1305676322() {
        super(1305676322);
    }

    /**
     * Lets a subclass keep this member layout under its own type id.
     */
    public BSerializer_1305676322(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_takeWorkFlowNode obj = (BRequest_IXServicePortIF_takeWorkFlowNode)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.nFlags);
        bbuf.putInt(obj.nFlowId);
        bbuf.putInt(obj.nNodeId);
        bbuf.putString(obj.sUserId);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.lockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A value supplied by the caller is filled in place. Otherwise a new request goes through
        // onObjectCreated before any member is read, and the object returned is the one filled.
        BRequest_IXServicePortIF_takeWorkFlowNode obj = (BRequest_IXServicePortIF_takeWorkFlowNode)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_takeWorkFlowNode()));
        BBufferBin bbuf = bin.bbuf;
        obj.nFlags = bbuf.getInt();
        obj.nFlowId = bbuf.getInt();
        obj.nNodeId = bbuf.getInt();
        obj.sUserId = bbuf.getString();
        // With no serializer named, the stream resolves one for whatever object comes next. The
        // cast throws if it is not a ClientInfo.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.lockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
