/*
 * Serializes the notifyServer request, which is made of a ClientInfo and a NotifyServerInfo, in
 * binary form. Both fields go through writeObj and readObj as non-nullable with no explicit
 * serializer, and read takes them in the order write emitted them: ci first, then msg.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1873214498 extends BSerializer {
    public static final BSerializer  instance = new BSerializer_1873214498();

    public BSerializer_1873214498() {
        super(1873214498);
    }

    public BSerializer_1873214498(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_notifyServer obj = (BRequest_IXServicePortIF_notifyServer)_obj;

        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        // Order matters: if these two lines were swapped without the matching lines in read, read
        // would get the values in the wrong slots and its casts would fail.
        _out.writeObj(obj.ci, /*nullable=*/false, null);
        _out.writeObj(obj.msg, /*nullable=*/false, null);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        // Only when _obj is null is a new request created and routed through onObjectCreated;
        // otherwise the given object is filled.
        BRequest_IXServicePortIF_notifyServer obj = (BRequest_IXServicePortIF_notifyServer) ((_obj!=null) ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_notifyServer()));
        BBufferBin bbuf = _in.bbuf;
        obj.ci = (ClientInfo)_in.readObj(/*nullable*/false, null);
        obj.msg = (NotifyServerInfo)_in.readObj(/*nullable*/false, null);
        return obj;
    }
}
