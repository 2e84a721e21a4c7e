/*
 * Handles BResult_785380175, whose result is an EditInfo array, as JSON under the key "result".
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
public class JSerializer_30303361 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_30303361();

    public JSerializer_30303361() {
        super(30303361);
    }

    public JSerializer_30303361(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_785380175 obj = (BResult_785380175) v;
        // The array is written with the fixed JSerializer_785380175 serializer rather than null,
        // and the read below passes the same serializer.
        bout.writeObj("result", obj.result, false, JSerializer_785380175.instance);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        BResult_785380175 obj = (BResult_785380175) (v!=null ? v : bin.onObjectCreated(new BResult_785380175()));
        BJsonObject js = bin.currentObject;
        // The value read back is cast to EditInfo[]; a value of another type would throw
        // ClassCastException here.
        obj.result = (EditInfo[]) (EditInfo[])bin.readObj("result", false, JSerializer_785380175.instance);
        return obj;
    }
}
