/*
 * Converts BResult_15, whose result is an InputStream, to and from JSON under the key "result".
 * The stream is written and read as a nested object with no fixed serializer, and the read value
 * is cast to InputStream.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.io.InputStream;

@SuppressWarnings({"all"})
public class JSerializer_31972165 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_31972165();

    public JSerializer_31972165() {
        super(31972165);
    }

    public JSerializer_31972165(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_15 obj = (BResult_15) v;
        bout.writeObj("result", obj.result, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        // v is filled in place when it is given; otherwise a new wrapper is created.
        BResult_15 obj = (BResult_15) (v!=null ? v : bin.onObjectCreated(new BResult_15()));
        BJsonObject js = bin.currentObject;
        obj.result = (InputStream) bin.readObj("result", false, null);
        return obj;
    }
}
