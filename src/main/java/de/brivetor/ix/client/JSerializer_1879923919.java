/*
 * Serializes a checkoutSubs request with a plain string userId and two nested objects, ci and
 * lockZ. userId passes through buf.putString and json.getString, while the nested members use
 * writeObj/readObj with no explicit serializer. The read side uses the same keys and order as the
 * write side.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1879923919 extends JSerializer_Object {

    
    public final static BSerializer instance = new JSerializer_1879923919();

    
    public JSerializer_1879923919() {
        super(1879923919);
    }

    
    public JSerializer_1879923919(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        BRequest_IXServicePortIF_checkoutSubs oTyped = (BRequest_IXServicePortIF_checkoutSubs)o;
        // userId is written directly as a string; the read side gets it back with
        // json.getString("userId").
        buf.putString("userId", oTyped.userId);
        out.writeObj("ci", oTyped.ci, false, null);
        out.writeObj("lockZ", oTyped.lockZ, false, null);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        // Reuses the given object, or creates and registers a new request before its members are
        // read.
        BRequest_IXServicePortIF_checkoutSubs oo = (BRequest_IXServicePortIF_checkoutSubs)(o != null ? o : in.onObjectCreated(new BRequest_IXServicePortIF_checkoutSubs()));
        BJsonObject json = in.currentObject;
        oo.userId = (String)(json.getString("userId"));
        oo.ci = (ClientInfo)(in.readObj("ci", false, null));
        oo.lockZ = (LockZ)(in.readObj("lockZ", false, null));
        return oo;
    }

}
