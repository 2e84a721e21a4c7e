/*
 * Serializes a BRequest_IXServerEvents_getUserNames as checkoutUsersZ, ec and ids, all through
 * writeObj/readObj. ec is cast to IXServerEventsContext on read. ids passes the flag true with
 * BSerializer_1888107655.instance and comes back as String[]. Both methods follow this order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1950460032 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1950460032();

    public BSerializer_1950460032() {
        super(1950460032);
    }

    public BSerializer_1950460032(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServerEvents_getUserNames obj = (BRequest_IXServerEvents_getUserNames) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // checkoutUsersZ is first in the stream here, unlike the requests that lead with ci.
        bout.writeObj(obj.checkoutUsersZ, false, null);
        bout.writeObj(obj.ec, false, null);
        // ids must use the same flag and serializer on read.
        bout.writeObj(obj.ids, true, BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // Either fills g or creates a new request through bin.onObjectCreated.
        BRequest_IXServerEvents_getUserNames obj = (BRequest_IXServerEvents_getUserNames) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServerEvents_getUserNames()));
        BBufferBin bbuf = bin.bbuf;

        obj.checkoutUsersZ = (CheckoutUsersZ)bin.readObj(false, null);
        obj.ec = (IXServerEventsContext)bin.readObj(false, null);
        obj.ids = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        return obj;
    }
}
