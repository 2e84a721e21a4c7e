/*
 * Maps BResult_10, whose result holds a string, to and from JSON as a plain string value under the
 * key "result" rather than as a nested object.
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
public class JSerializer_31972170 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_31972170();

    public JSerializer_31972170() {
        super(31972170);
    }

    public JSerializer_31972170(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_10 obj = (BResult_10) v;
        // The field is cast to String before putString, so a non-String value in result throws
        // ClassCastException here.
        bbuf.putString("result", (String)obj.result);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        BResult_10 obj = (BResult_10) (v!=null ? v : bin.onObjectCreated(new BResult_10()));
        BJsonObject js = bin.currentObject;
        obj.result = js.getString("result");
        return obj;
    }
}
