/*
 * Serializes the terminateWorkFlow request. The flowId string goes straight into the buffer, then
 * ci and unlockZ follow as object references through bout.writeObj. read takes them back in
 * exactly that order, reusing _obj0 when it is given.
 */
package de.brivetor.ix.client;

public class BSerializer_1986005738 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1986005738();
    public BSerializer_1986005738() {
        super(1986005738);
    }

    public BSerializer_1986005738(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        BRequest_IXServicePortIF_terminateWorkFlow o = (BRequest_IXServicePortIF_terminateWorkFlow)_obj;
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        // flowId is written before the objects, so read must take the string first as well.
        _bbuf.putString(o.flowId);
        bout.writeObj(o.ci, false, null);
        bout.writeObj(o.unlockZ, false, null);

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        BRequest_IXServicePortIF_terminateWorkFlow o = _obj0 != null ? (BRequest_IXServicePortIF_terminateWorkFlow)_obj0 : (BRequest_IXServicePortIF_terminateWorkFlow)bin.onObjectCreated(new BRequest_IXServicePortIF_terminateWorkFlow());
        byps.BBufferBin _bbuf =  bin.bbuf;

        o.flowId = _bbuf.getString();
        o.ci = (ClientInfo)bin.readObj(false, null);
        // unlockZ is cast to LockZ on read; any other object type here fails with
        // ClassCastException.
        o.unlockZ = (LockZ)bin.readObj(false, null);

        return o;
    }

}
