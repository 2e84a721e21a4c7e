/*
 * Converts a delete-event-bus-listener request to and from the binary stream. write puts the long
 * lsnId straight into the buffer, then hands ci to writeObj. read creates or reuses the request
 * and pulls the same two values back in the same order, so the two methods must always change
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

public class BSerializer_1871772453 extends BSerializer {
    public static final BSerializer  instance = new BSerializer_1871772453();

    public BSerializer_1871772453() {
        super(1871772453);
    }

    /**
     * Lets a caller pass a different type id to the base class.
     */
    public BSerializer_1871772453(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_deleteEventBusListener obj = (BRequest_IXServicePortIF_deleteEventBusListener)_obj;

        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        bbuf.putLong(obj.lsnId);
        _out.writeObj(obj.ci, /*nullable=*/false, null);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        // A supplied object is filled in place; otherwise a new request goes through
        // onObjectCreated, and the returned object is the one that gets filled.
        BRequest_IXServicePortIF_deleteEventBusListener obj = (BRequest_IXServicePortIF_deleteEventBusListener) ((_obj!=null) ? _obj : _in.onObjectCreated(new BRequest_IXServicePortIF_deleteEventBusListener()));
        BBufferBin bbuf = _in.bbuf;
        obj.lsnId = bbuf.getLong();
        obj.ci = (ClientInfo)_in.readObj(/*nullable*/false, null);
        return obj;
    }
}
