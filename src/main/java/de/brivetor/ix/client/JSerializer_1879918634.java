/*
 * Serializes a checkoutSord request: objId is a plain string, and ci, editInfoZ and lockZ are
 * nested objects. The string goes straight into the buffer and comes back with json.getString,
 * while the nested members use writeObj/readObj. The read side handles the members in the same
 * order and under the same keys as the write side.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1879918634 extends JSerializer_Object {

    
    public final static BSerializer instance = new JSerializer_1879918634();

    
    public JSerializer_1879918634() {
        super(1879918634);
    }

    
    public JSerializer_1879918634(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        BRequest_IXServicePortIF_checkoutSord oTyped = (BRequest_IXServicePortIF_checkoutSord)o;
        // objId is written directly as a string, not through writeObj, so it must be read back
        // with json.getString under the same key "objId".
        buf.putString("objId", oTyped.objId);
        out.writeObj("ci", oTyped.ci, false, null);
        out.writeObj("editInfoZ", oTyped.editInfoZ, false, null);
        out.writeObj("lockZ", oTyped.lockZ, false, null);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        // Reuses the given object, or creates and registers a new request before any member is
        // read.
        BRequest_IXServicePortIF_checkoutSord oo = (BRequest_IXServicePortIF_checkoutSord)(o != null ? o : in.onObjectCreated(new BRequest_IXServicePortIF_checkoutSord()));
        BJsonObject json = in.currentObject;
        // Reads the plain string member directly from the current JSON object.
        oo.objId = (String)(json.getString("objId"));
        oo.ci = (ClientInfo)(in.readObj("ci", false, null));
        oo.editInfoZ = (EditInfoZ)(in.readObj("editInfoZ", false, null));
        oo.lockZ = (LockZ)(in.readObj("lockZ", false, null));
        return oo;
    }

}
