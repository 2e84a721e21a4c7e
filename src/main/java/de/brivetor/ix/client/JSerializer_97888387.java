/*
 * Encodes and decodes the request object of the cleanupState call, whose only field is the nested
 * ci object. internalWrite writes it under the key "ci", and internalRead reads that key back into
 * a supplied or new request.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_97888387 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_97888387();

    public JSerializer_97888387() {
        super(97888387);
    }

    public JSerializer_97888387(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        BRequest_IXServicePortIF_cleanupState o = (BRequest_IXServicePortIF_cleanupState)oo;

        // Object attributes.
        out.writeObj("ci", o.ci, false, null);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // When oo is null a fresh request goes through onObjectCreated before ci is read, and the
        // returned object is the one filled and returned.
        BRequest_IXServicePortIF_cleanupState o = oo != null ? (BRequest_IXServicePortIF_cleanupState)oo : (BRequest_IXServicePortIF_cleanupState)in.onObjectCreated(new BRequest_IXServicePortIF_cleanupState());
        final BJsonObject bb = in.currentObject;

        // Object attributes.
        o.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);

        return o;
    }

}
