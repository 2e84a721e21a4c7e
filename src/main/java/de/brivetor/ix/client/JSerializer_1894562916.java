/*
 * Serializes a processTrees request with three nested object members: ci, navigationInfo and
 * procInfo. Each member goes through writeObj/readObj with no explicit serializer, and the read
 * side uses the same keys and order as the write side. Only the key string links a written member
 * to its read, so renaming a key on one side alone breaks the round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1894562916 extends JSerializer_Object {

    
    public final static BSerializer instance = new JSerializer_1894562916();

    
    public JSerializer_1894562916() {
        super(1894562916);
    }

    
    public JSerializer_1894562916(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        // The incoming object is cast to the request type; an object of any other type makes this
        // cast throw ClassCastException.
        BRequest_IXServicePortIF_processTrees oTyped = (BRequest_IXServicePortIF_processTrees)o;
        out.writeObj("ci", oTyped.ci, false, null);
        out.writeObj("navigationInfo", oTyped.navigationInfo, false, null);
        out.writeObj("procInfo", oTyped.procInfo, false, null);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        // Reuses the given object, or creates and registers a new request before its members are
        // read.
        BRequest_IXServicePortIF_processTrees oo = (BRequest_IXServicePortIF_processTrees)(o != null ? o : in.onObjectCreated(new BRequest_IXServicePortIF_processTrees()));
        BJsonObject json = in.currentObject;
        oo.ci = (ClientInfo)(in.readObj("ci", false, null));
        oo.navigationInfo = (NavigationInfo)(in.readObj("navigationInfo", false, null));
        oo.procInfo = (ProcessInfo)(in.readObj("procInfo", false, null));
        return oo;
    }

}
