/*
 * Serializes the createSubscription request. watchGuid is written as a plain string into the
 * buffer, then ci as a nested object through the output. read restores them in that order into
 * value, or into a new request passed to onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1409951761 extends BSerializer {
   
    public final static BSerializer instance = new BSerializer_1409951761(1409951761);

    public BSerializer_1409951761() {
        super(1409951761);
    }

    public BSerializer_1409951761(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        BRequest_IXServicePortIF_createSubscription obj = (BRequest_IXServicePortIF_createSubscription) value;
        
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // The string comes before the nested object, and read relies on that order to pair the
        // bytes with watchGuid.
        bbuf.putString(obj.watchGuid);
        
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        BRequest_IXServicePortIF_createSubscription obj = (BRequest_IXServicePortIF_createSubscription) ((value != null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_createSubscription()));
        BBufferBin bbuf = bin.bbuf;

        obj.watchGuid = (String) bbuf.getString();
        
        obj.ci = (ClientInfo) bin.readObj(false, null);
        
        return obj;
    }

}
