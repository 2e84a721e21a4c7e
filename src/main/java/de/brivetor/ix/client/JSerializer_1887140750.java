/*
 * Serializes a getAppInfo event request, whose one member, ec, is a nested object handled by the
 * generic writeObj/readObj path under the key "ec".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1887140750 extends JSerializer_Object {

    
    public final static BSerializer instance = new JSerializer_1887140750();

    
    public JSerializer_1887140750() {
        super(1887140750);
    }

    
    public JSerializer_1887140750(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        BRequest_IXServerEvents_getAppInfo oTyped = (BRequest_IXServerEvents_getAppInfo)o;
        out.writeObj("ec", oTyped.ec, false, null);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        // Fills the given object, or creates a new request and registers it before ec is read.
        BRequest_IXServerEvents_getAppInfo oo = (BRequest_IXServerEvents_getAppInfo)(o != null ? o : in.onObjectCreated(new BRequest_IXServerEvents_getAppInfo()));
        BJsonObject json = in.currentObject;
        oo.ec = (IXServerEventsContext)(in.readObj("ec", false, null));
        return oo;
    }

}
