/*
 * Serializes the checkoutSord request. write puts the objId string directly into the buffer, then
 * writes ci, editInfoZ and lockZ as non-nullable objects, and read takes them back in exactly that
 * order. Because the raw string comes first, a reader that skipped it would misread every object
 * after it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1879918634 extends BSerializer {
    public static final BSerializer  instance = new BSerializer_1879918634();

    public BSerializer_1879918634() {
        super(1879918634);
    }

    public BSerializer_1879918634(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_checkoutSord obj = (BRequest_IXServicePortIF_checkoutSord)_obj;

        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        // objId is written with putString before any object field; read mirrors this with
        // getString as its first step.
        bbuf.putString(obj.objId);
        _out.writeObj(obj.ci, /*nullable=*/false, null);
        _out.writeObj(obj.editInfoZ, /*nullable=*/false, null);
        _out.writeObj(obj.lockZ, /*nullable=*/false, null);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        // An existing _obj is filled in place; otherwise a new request is created and passed
        // through onObjectCreated.
        BRequest_IXServicePortIF_checkoutSord obj = (BRequest_IXServicePortIF_checkoutSord) ((_obj!=null) ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_checkoutSord()));
        BBufferBin bbuf = _in.bbuf;
        obj.objId = bbuf.getString();
        obj.ci = (ClientInfo)_in.readObj(/*nullable*/false, null);
        obj.editInfoZ = (EditInfoZ)_in.readObj(/*nullable*/false, null);
        obj.lockZ = (LockZ)_in.readObj(/*nullable*/false, null);
        return obj;
    }
}
