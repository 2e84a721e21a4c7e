/*
 * Handles SubscriptionC by delegating entirely to the parent BSerializer_1152087606. write and
 * read call super and add no fields of their own, so the wire format is the parent's, registered
 * under this class id.
 */
package de.brivetor.ix.client;

public class BSerializer_1994646365 extends BSerializer_1152087606 {
    public static final byps.BSerializer instance = new BSerializer_1994646365();
    public BSerializer_1994646365() {
        super(1994646365);
    }

    public BSerializer_1994646365(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        SubscriptionC o = (SubscriptionC)_obj;
        super.write(o, _out, _clientVersion);
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        // The object is created, or taken from _obj0, here so that the parent fills an instance of
        // SubscriptionC.
        SubscriptionC o = _obj0 != null ? (SubscriptionC)_obj0 : (SubscriptionC)bin.onObjectCreated(new SubscriptionC());
        super.read(o, _in, _clientVersion);
        byps.BBufferBin _bbuf =  bin.bbuf;

        return o;
    }

}
