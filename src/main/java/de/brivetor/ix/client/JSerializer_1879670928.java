/*
 * Serializes a checkoutKeys request as a JSON object with the members ci, ids and lockZ.
 * internalWrite and internalRead handle these members in the same order and under the same keys.
 * ids, a String array, is the only member given an explicit serializer, JSerializer_1888107655, on
 * both sides; ci and lockZ pass null and so use the generic path.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1879670928 extends JSerializer_Object {

    
    public final static BSerializer instance = new JSerializer_1879670928();

    
    public JSerializer_1879670928() {
        super(1879670928);
    }

    
    public JSerializer_1879670928(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        BRequest_IXServicePortIF_checkoutKeys oTyped = (BRequest_IXServicePortIF_checkoutKeys)o;
        out.writeObj("ci", oTyped.ci, false, null);
        // Passes true and JSerializer_1888107655, the same arguments as the readObj call for ids
        // on the read side.
        out.writeObj("ids", oTyped.ids, true, JSerializer_1888107655.instance);
        out.writeObj("lockZ", oTyped.lockZ, false, null);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        // Reuses a given object, or creates and registers a new request before its members are
        // read.
        BRequest_IXServicePortIF_checkoutKeys oo = (BRequest_IXServicePortIF_checkoutKeys)(o != null ? o : in.onObjectCreated(new BRequest_IXServicePortIF_checkoutKeys()));
        BJsonObject json = in.currentObject;
        oo.ci = (ClientInfo)(in.readObj("ci", false, null));
        oo.ids = (String[])(in.readObj("ids", true, JSerializer_1888107655.instance));
        oo.lockZ = (LockZ)(in.readObj("lockZ", false, null));
        return oo;
    }

}
