/*
 * Encodes and decodes the request object of the deleteKeywords call: the ci and unlockZ objects
 * and the kwids String array. kwids uses JSerializer_1888107655 with the flag set to true, the
 * same pairing FindTranslateTermInfo uses for its String arrays. internalRead reads the three keys
 * back in write order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_9903403 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_9903403();

    public JSerializer_9903403() {
        super(9903403);
    }

    public JSerializer_9903403(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        BRequest_IXServicePortIF_deleteKeywords o = (BRequest_IXServicePortIF_deleteKeywords)oo;

        // Object attributes.
        out.writeObj("ci", o.ci, false, null);
        // The flag and serializer here must match the readObj call for kwids so the value comes
        // back as a String array.
        out.writeObj("kwids", o.kwids, true, JSerializer_1888107655.instance);
        out.writeObj("unlockZ", o.unlockZ, false, null);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // When oo is null, a fresh request goes through onObjectCreated and the returned object is
        // the one filled.
        BRequest_IXServicePortIF_deleteKeywords o = oo != null ? (BRequest_IXServicePortIF_deleteKeywords)oo : (BRequest_IXServicePortIF_deleteKeywords)in.onObjectCreated(new BRequest_IXServicePortIF_deleteKeywords());
        final BJsonObject bb = in.currentObject;

        // Object attributes.
        o.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
        o.kwids = (java.lang.String[])in.readObj("kwids", true, JSerializer_1888107655.instance);
        o.unlockZ = (de.brivetor.ix.client.LockZ)in.readObj("unlockZ", false, null);

        return o;
    }

}
