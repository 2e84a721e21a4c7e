/*
 * Serializes the changeSordMask request. maskId goes into the buffer as a string, then ci,
 * editInfoZ and sord are written as nested objects through the output. read takes them back in the
 * same order, filling value when one is supplied; otherwise it creates a request and passes it to
 * onObjectCreated before any field is read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1393938400 extends BSerializer {
   
    public final static BSerializer instance = new BSerializer_1393938400(1393938400);

    public BSerializer_1393938400() {
        super(1393938400);
    }

    public BSerializer_1393938400(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        BRequest_IXServicePortIF_changeSordMask obj = (BRequest_IXServicePortIF_changeSordMask) value;
        
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.maskId);
        
        bout.writeObj(obj.ci, false, null);
        
        bout.writeObj(obj.editInfoZ, false, null);
        
        bout.writeObj(obj.sord, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        BRequest_IXServicePortIF_changeSordMask obj = (BRequest_IXServicePortIF_changeSordMask) ((value != null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_changeSordMask()));
        BBufferBin bbuf = bin.bbuf;

        obj.maskId = (String) bbuf.getString();
        
        // Each cast assumes the stream holds that type at this position; a different object here
        // would throw ClassCastException.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        
        obj.editInfoZ = (EditInfoZ) bin.readObj(false, null);
        
        obj.sord = (Sord) bin.readObj(false, null);
        
        return obj;
    }

}
