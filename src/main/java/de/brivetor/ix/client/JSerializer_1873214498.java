/*
 * Converts a notifyServer request object to and from a JSON object with two object-valued members,
 * ci and msg. Both members go through the generic writeObj/readObj path with no explicit
 * serializer, and the write and read sides use the same keys, so internalRead restores what
 * internalWrite emitted.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1873214498 extends JSerializer_Object {

    
    /**
     * Shared instance for this type id, so callers need not build a new serializer per use.
     */
    public final static BSerializer instance = new JSerializer_1873214498();

    
    public JSerializer_1873214498() {
        super(1873214498);
    }

    
    /**
     * Lets a caller reuse these read and write steps under a different type id.
     */
    public JSerializer_1873214498(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        BRequest_IXServicePortIF_notifyServer oTyped = (BRequest_IXServicePortIF_notifyServer)o;
        out.writeObj("ci", oTyped.ci, false, null);
        out.writeObj("msg", oTyped.msg, false, null);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        // Fills the object passed in when there is one; otherwise it creates a fresh request and
        // registers it with onObjectCreated before any member is read.
        BRequest_IXServicePortIF_notifyServer oo = (BRequest_IXServicePortIF_notifyServer)(o != null ? o : in.onObjectCreated(new BRequest_IXServicePortIF_notifyServer()));
        BJsonObject json = in.currentObject;
        oo.ci = (ClientInfo)(in.readObj("ci", false, null));
        oo.msg = (NotifyServerInfo)(in.readObj("msg", false, null));
        return oo;
    }

}
