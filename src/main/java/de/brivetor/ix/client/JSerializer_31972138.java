/*
 * Maps BResult_21, a wrapper with one result field, to and from JSON under the key "result".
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
public class JSerializer_31972138 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_31972138();

    public JSerializer_31972138() {
        super(31972138);
    }

    public JSerializer_31972138(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_21 obj = (BResult_21) v;
        // Written as a nested object with no fixed serializer.
        bout.writeObj("result", obj.result, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        BResult_21 obj = (BResult_21) (v!=null ? v : bin.onObjectCreated(new BResult_21()));
        BJsonObject js = bin.currentObject;
        // Unlike the other result wrappers, no cast is applied, so whatever object readObj returns
        // is stored as is.
        obj.result = bin.readObj("result", false, null);
        return obj;
    }
}
