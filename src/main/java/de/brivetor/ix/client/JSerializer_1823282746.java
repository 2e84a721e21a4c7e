/*
 * Maps an evalAutoFiling request to JSON and back. maskId is written as a plain string through the
 * buffer, while ci, opts and sord are nested objects written and read through the stream. On
 * reading, an existing target is reused when one is passed in. Each nested object is cast to its
 * expected type, so a JSON value of another type raises a ClassCastException.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class JSerializer_1823282746 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1823282746();

    public JSerializer_1823282746() {
        super(1823282746);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1823282746(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_evalAutoFiling obj = (BRequest_IXServicePortIF_evalAutoFiling) objp;

        // Plain values go straight into the buffer under their key, while object fields are handed
        // to writeObj.
        bbuf.putString("maskId", obj.maskId);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("opts", obj.opts, false, null);
        bout.writeObj("sord", obj.sord, false, null);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_evalAutoFiling obj = (BRequest_IXServicePortIF_evalAutoFiling) 
        (objp != null ? objp : bin.onObjectCreated(new BRequest_IXServicePortIF_evalAutoFiling()));
        
        BJsonObject cur = bin.currentObject;
        obj.maskId = cur.getString("maskId");
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        obj.opts = (de.brivetor.ix.client.AutoFilingOptions)bin.readObj("opts", false, null);
        obj.sord = (de.brivetor.ix.client.Sord)bin.readObj("sord", false, null);
        
        return obj;
    }
}
