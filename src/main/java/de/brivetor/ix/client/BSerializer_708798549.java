/*
 * Serializes an activity checkout request: the activity GUID as a string in the raw buffer, then
 * the client info and a lock object as nested objects. write and read keep this order, and read
 * fills a given object or first creates and registers a new one.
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
 * Binary serializer of type 708798549; writes and reads the same members as JSerializer_708798549.
 */
public class BSerializer_708798549 extends BSerializer {

    public final static BSerializer instance = new BSerializer_708798549();

    public BSerializer_708798549() {
        super(708798549);
    }

    public BSerializer_708798549(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkoutActivity obj = (BRequest_IXServicePortIF_checkoutActivity)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.actGuid);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.lockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_checkoutActivity obj = (BRequest_IXServicePortIF_checkoutActivity)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutActivity()));
        BBufferBin bbuf = bin.bbuf;
        // The GUID string is read before any object because write put it first; it is taken as it
        // is, with no format check.
        obj.actGuid = bbuf.getString();
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        obj.lockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);
        return obj;
    }
}
