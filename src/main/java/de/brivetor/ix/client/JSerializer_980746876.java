/*
 * Serializes the result wrapper BResult_1443841819, whose single field result is a NoteTemplate
 * array. Both directions use the key "result" and delegate the array to JSerializer_1443841819.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_980746876 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_980746876();

    public JSerializer_980746876() {
        super(980746876);
    }

    public JSerializer_980746876(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        BResult_1443841819 o = (BResult_1443841819)oo;

        // Object attributes.
        out.writeObj("result", o.result, false, JSerializer_1443841819.instance);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // A supplied oo is filled in place; otherwise a new wrapper goes through onObjectCreated
        // first.
        BResult_1443841819 o = oo != null ? (BResult_1443841819)oo : (BResult_1443841819)in.onObjectCreated(new BResult_1443841819());
        final BJsonObject bb = in.currentObject;

        // Object attributes.
        o.result = (de.brivetor.ix.client.NoteTemplate[])in.readObj("result", false, JSerializer_1443841819.instance);

        return o;
    }

}
