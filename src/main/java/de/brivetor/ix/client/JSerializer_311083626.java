/*
 * Handles BResult_63967077, a wrapper around one ExecuteScriptResult, as JSON under the key
 * "result". It writes the value as a nested object and casts it back on read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"all"})
public class JSerializer_311083626 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_311083626();

    public JSerializer_311083626() {
        super(311083626);
    }

    public JSerializer_311083626(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_63967077 obj = (BResult_63967077) v;
        // No serializer is fixed for the nested value; null is passed.
        bout.writeObj("result", obj.result, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        // A supplied v is filled in place; otherwise a new wrapper is created and passed through
        // onObjectCreated.
        BResult_63967077 obj = (BResult_63967077) (v!=null ? v : bin.onObjectCreated(new BResult_63967077()));
        BJsonObject js = bin.currentObject;
        obj.result = (ExecuteScriptResult) bin.readObj("result", false, null);
        return obj;
    }
}
