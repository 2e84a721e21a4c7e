/*
 * Serializes the checkoutSubs request: the userId string followed by ci and lockZ. Both methods
 * follow the same order, so a new field must be added at the same position in write and in read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1879923919 extends BSerializer {
    public static final BSerializer  instance = new BSerializer_1879923919();

    public BSerializer_1879923919() {
        super(1879923919);
    }

    public BSerializer_1879923919(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_checkoutSubs obj = (BRequest_IXServicePortIF_checkoutSubs)_obj;

        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        // userId goes straight into the buffer as a string, ahead of the two objects written
        // through writeObj.
        bbuf.putString(obj.userId);
        _out.writeObj(obj.ci, /*nullable=*/false, null);
        _out.writeObj(obj.lockZ, /*nullable=*/false, null);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        // Reuses a supplied object, or creates a new one through onObjectCreated, before reading
        // any field.
        BRequest_IXServicePortIF_checkoutSubs obj = (BRequest_IXServicePortIF_checkoutSubs) ((_obj!=null) ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_checkoutSubs()));
        BBufferBin bbuf = _in.bbuf;
        obj.userId = bbuf.getString();
        obj.ci = (ClientInfo)_in.readObj(/*nullable*/false, null);
        // lockZ is read last because write emits it last.
        obj.lockZ = (LockZ)_in.readObj(/*nullable*/false, null);
        return obj;
    }
}
