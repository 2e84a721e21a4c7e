/*
 * Encodes the hasMethod request of the server events interface. The method name goes as a plain
 * string, then the IXServerEventsContext as a nested object. read restores both in that order into
 * a supplied or new request object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 110863678; writes and reads the same members as JSerializer_110863678.
 */
public class BSerializer_110863678 extends BSerializer {

    public final static BSerializer instance = new BSerializer_110863678();

    public BSerializer_110863678() {
        super(110863678);
    }

    public BSerializer_110863678(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_hasMethod obj = (BRequest_IXServerEvents_hasMethod)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The string precedes the nested object. read calls getString before readObj, so the two
        // must stay in this order.
        bbuf.putString(obj.methodName);
        bout.writeObj(obj.ec, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied request object is filled in place. Otherwise a new one is registered before
        // any member is read.
        BRequest_IXServerEvents_hasMethod obj = (BRequest_IXServerEvents_hasMethod)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_hasMethod()));
        BBufferBin bbuf = bin.bbuf;
        obj.methodName = bbuf.getString();
        // The nested value is cast to IXServerEventsContext, the type written from ec.
        obj.ec = (IXServerEventsContext) bin.readObj(false, null);
        return obj;
    }
}
