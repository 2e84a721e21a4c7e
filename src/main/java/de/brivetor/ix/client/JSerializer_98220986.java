/*
 * Serializes the result wrapper BResult_1376733713, which carries a SessionInfo array in its
 * result field. Writing and reading both use the key "result" and hand the array to
 * JSerializer_1376733713.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_98220986 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_98220986();

    public JSerializer_98220986() {
        super(98220986);
    }

    public JSerializer_98220986(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        BResult_1376733713 o = (BResult_1376733713)oo;

        // Object attributes.
        out.writeObj("result", o.result, false, JSerializer_1376733713.instance);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // A supplied oo is filled in place; otherwise a new wrapper goes through onObjectCreated.
        BResult_1376733713 o = oo != null ? (BResult_1376733713)oo : (BResult_1376733713)in.onObjectCreated(new BResult_1376733713());
        final BJsonObject bb = in.currentObject;

        // Object attributes.
        o.result = (de.brivetor.ix.client.SessionInfo[])in.readObj("result", false, JSerializer_1376733713.instance);

        return o;
    }

}
