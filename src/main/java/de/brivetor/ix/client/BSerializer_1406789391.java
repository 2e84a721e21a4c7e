/*
 * Serializes the getSessionInfos request. Both of its fields, ci and params, are written as nested
 * objects through the output rather than into the buffer directly. read fills value when one is
 * supplied, or otherwise a new request handed to onObjectCreated, and reads ci before params.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1406789391 extends BSerializer {
   
    public final static BSerializer instance = new BSerializer_1406789391(1406789391);

    public BSerializer_1406789391() {
        super(1406789391);
    }

    public BSerializer_1406789391(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        BRequest_IXServicePortIF_getSessionInfos obj = (BRequest_IXServicePortIF_getSessionInfos) value;
        
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // ci is written first and params second, and read takes them back in this same order.
        bout.writeObj(obj.ci, false, null);
        
        bout.writeObj(obj.params, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        BRequest_IXServicePortIF_getSessionInfos obj = (BRequest_IXServicePortIF_getSessionInfos) ((value != null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getSessionInfos()));
        BBufferBin bbuf = bin.bbuf;

        obj.ci = (ClientInfo) bin.readObj(false, null);
        
        obj.params = (SessionInfoParams) bin.readObj(false, null);
        
        return obj;
    }

}
