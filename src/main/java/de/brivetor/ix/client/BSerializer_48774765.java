/*
 * Encodes and decodes the arguments of a beginForwardWorkflowNode request on the binary buffer.
 * write puts flowId and nodeId as ints, then hands the ClientInfo, BeginForwardWorkflowNodeInfo
 * and LockZ objects to writeObj. read takes them back in the same order, so the two sequences must
 * stay aligned field for field.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_48774765 extends BSerializer {

    public final static BSerializer instance = new BSerializer_48774765();

    public BSerializer_48774765() { super(48774765); }
    public BSerializer_48774765(int clazz) { super(clazz); }

    /**
     * There is no superclass call, so the payload is only these five fields. The two ints go
     * straight into the buffer, while the three object fields are passed to writeObj with no
     * explicit serializer.
     */
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        final BRequest_IXServicePortIF_beginForwardWorkflowNode _x = (BRequest_IXServicePortIF_beginForwardWorkflowNode) o;
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;

        { final int _v = _x.flowId; _b.putInt(_v); }
        { final int _v = _x.nodeId; _b.putInt(_v); }
        { final ClientInfo _v0 = _x.ci; _xout.writeObj(_v0, false, null); }
        { final BeginForwardWorkflowNodeInfo _v0 = _x.fwdInfo; _xout.writeObj(_v0, false, null); }
        { final LockZ _v0 = _x.lockZ; _xout.writeObj(_v0, false, null); }

    }


    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        // A null o yields a new request registered through onObjectCreated; a given o is filled in
        // place instead.
        final BRequest_IXServicePortIF_beginForwardWorkflowNode _x = (BRequest_IXServicePortIF_beginForwardWorkflowNode) (o != null ? o : _in2.onObjectCreated(new BRequest_IXServicePortIF_beginForwardWorkflowNode()));
        
        final BBufferBin _b = _in2.bbuf;

        { final int _v; _v = _b.getInt(); _x.flowId = _v; }
        { final int _v; _v = _b.getInt(); _x.nodeId = _v; }
        { final ClientInfo _v0; _v0 = (ClientInfo) _in2.readObj(false, null); _x.ci = _v0; }
        { final BeginForwardWorkflowNodeInfo _v0; _v0 = (BeginForwardWorkflowNodeInfo) _in2.readObj(false, null); _x.fwdInfo = _v0; }
        { final LockZ _v0; _v0 = (LockZ) _in2.readObj(false, null); _x.lockZ = _v0; }

        // Returns the same instance that was filled, whether it was passed in or created above.
        return _x;

    }
    

}
