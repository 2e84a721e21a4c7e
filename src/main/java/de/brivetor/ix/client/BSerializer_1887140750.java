/*
 * Serializes the getAppInfo event request, whose single field ec is an IXServerEventsContext
 * written and read as a non-nullable object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1887140750 extends BSerializer {
    public static final BSerializer  instance = new BSerializer_1887140750();

    public BSerializer_1887140750() {
        super(1887140750);
    }

    /**
     * Lets a caller pass a different type id to the base class.
     */
    public BSerializer_1887140750(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        BRequest_IXServerEvents_getAppInfo obj = (BRequest_IXServerEvents_getAppInfo)_obj;

        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        // ec is the only field, so the request's wire form is just this one object.
        _out.writeObj(obj.ec, /*nullable=*/false, null);
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        // A supplied object is reused; otherwise a new request goes through onObjectCreated, and
        // its return value is what receives ec.
        BRequest_IXServerEvents_getAppInfo obj = (BRequest_IXServerEvents_getAppInfo) ((_obj!=null) ? _obj : _in.onObjectCreated(new BRequest_IXServerEvents_getAppInfo()));
        BBufferBin bbuf = _in.bbuf;
        obj.ec = (IXServerEventsContext)_in.readObj(/*nullable*/false, null);
        return obj;
    }
}
