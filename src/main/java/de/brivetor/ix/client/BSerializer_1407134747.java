/*
 * Serializes the configurePurge request as two nested objects, ci followed by purgeSettings,
 * written through the output. read mirrors that order into value, or into a new request passed to
 * onObjectCreated when value is null.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1407134747 extends BSerializer {
   
    public final static BSerializer instance = new BSerializer_1407134747(1407134747);

    public BSerializer_1407134747() {
        super(1407134747);
    }

    public BSerializer_1407134747(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        BRequest_IXServicePortIF_configurePurge obj = (BRequest_IXServicePortIF_configurePurge) value;
        
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // Order matters: read expects ci first, and casting the objects the other way round would
        // throw ClassCastException.
        bout.writeObj(obj.ci, false, null);
        
        bout.writeObj(obj.purgeSettings, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        BRequest_IXServicePortIF_configurePurge obj = (BRequest_IXServicePortIF_configurePurge) ((value != null) ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_configurePurge()));
        BBufferBin bbuf = bin.bbuf;

        obj.ci = (ClientInfo) bin.readObj(false, null);
        
        obj.purgeSettings = (PurgeSettings) bin.readObj(false, null);
        
        return obj;
    }

}
