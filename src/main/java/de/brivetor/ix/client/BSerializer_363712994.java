/*
 * Serializes BRequest_IXServicePortIF_deleteSubscription, a request holding ci (ClientInfo) and
 * subs (a single Subscription, not an array). Both are written as objects with a null serializer,
 * and read restores them in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_363712994 extends BSerializer {

    public final static BSerializer instance = new BSerializer_363712994();

    public BSerializer_363712994() {
        super(363712994);
    }

    public BSerializer_363712994(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object _obj, BOutput _out, long _version) throws BException {

        BRequest_IXServicePortIF_deleteSubscription _x = (BRequest_IXServicePortIF_deleteSubscription) _obj;
        BOutputBin _ss = (BOutputBin) _out;
        BBufferBin _bb = _ss.bbuf;
    
        _ss.writeObj(_x.ci, false, null);
        _ss.writeObj(_x.subs, false, null);
    }

    @Override
    public Object read(Object _oo, BInput _in, long _version) throws BException {

        BInputBin _ss = (BInputBin) _in;
        BRequest_IXServicePortIF_deleteSubscription _x = (BRequest_IXServicePortIF_deleteSubscription) (_oo != null ? _oo : _ss.onObjectCreated(new BRequest_IXServicePortIF_deleteSubscription()));
        BBufferBin _bb = _ss.bbuf;
    
        _x.ci = (ClientInfo) _ss.readObj(false, null);
        // The cast expects a single Subscription or null here; ci must be read first because it
        // was written first.
        _x.subs = (Subscription) _ss.readObj(false, null);
    
        return _x;
    }
}
