/*
 * Encodes and decodes the request object of the cleanupStart call as a JSON object with two nested
 * object fields, ci and deleteOptions. internalWrite emits each field under its name, and
 * internalRead reads the same keys back, in the same order, into a supplied or new object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_97888340 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_97888340();

    public JSerializer_97888340() {
        super(97888340);
    }

    public JSerializer_97888340(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        BRequest_IXServicePortIF_cleanupStart o = (BRequest_IXServicePortIF_cleanupStart)oo;

        // Object attributes.
        out.writeObj("ci", o.ci, false, null);
        // Both fields are written with the same flag and no explicit serializer, and readObj below
        // uses identical key names, so renaming a key on one side only breaks the round trip.
        out.writeObj("deleteOptions", o.deleteOptions, false, null);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // A supplied oo is reused; only when it is null is a new request created and passed
        // through onObjectCreated.
        BRequest_IXServicePortIF_cleanupStart o = oo != null ? (BRequest_IXServicePortIF_cleanupStart)oo : (BRequest_IXServicePortIF_cleanupStart)in.onObjectCreated(new BRequest_IXServicePortIF_cleanupStart());
        final BJsonObject bb = in.currentObject;

        // Object attributes.
        o.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
        o.deleteOptions = (de.brivetor.ix.client.DeleteOptions)in.readObj("deleteOptions", false, null);

        return o;
    }

}
