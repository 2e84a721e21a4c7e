/*
 * Maps BResult_730157667, a result wrapper holding one OcrWorker, to and from JSON under the
 * single key "result". The value is written as a nested object and cast back to OcrWorker on read.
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
public class JSerializer_296180383 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_296180383();

    public JSerializer_296180383() {
        super(296180383);
    }

    public JSerializer_296180383(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_730157667 obj = (BResult_730157667) v;
        bout.writeObj("result", obj.result, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        // A supplied object is filled in place; only when v is null is a new result created and
        // passed through onObjectCreated.
        BResult_730157667 obj = (BResult_730157667) (v!=null ? v : bin.onObjectCreated(new BResult_730157667()));
        BJsonObject js = bin.currentObject;
        obj.result = (OcrWorker) bin.readObj("result", false, null);
        return obj;
    }
}
