/*
 * Serializes a BRequest_IXServicePortIF_createReminder as the string objId followed by the ci
 * object. read mirrors that order exactly, so any field added to the request must be placed at the
 * same position in both methods.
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
public class BSerializer_1943697476 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1943697476();

    public BSerializer_1943697476() {
        super(1943697476);
    }

    public BSerializer_1943697476(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_createReminder obj = (BRequest_IXServicePortIF_createReminder) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // objId goes in as a raw buffer string before ci; read takes getString first for the same
        // reason.
        bbuf.putString(obj.objId);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // Reuses a caller-supplied g or creates a new request via bin.onObjectCreated before
        // reading objId.
        BRequest_IXServicePortIF_createReminder obj = (BRequest_IXServicePortIF_createReminder) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServicePortIF_createReminder()));
        BBufferBin bbuf = bin.bbuf;

        obj.objId = bbuf.getString();
        obj.ci = (ClientInfo)bin.readObj(false, null);
        return obj;
    }
}
