/*
 * Converts an ObjKey[] to and from a JSON array. On reading, the length comes from the current
 * JSON value, the array is registered, and each slot is read by index. On writing, each element is
 * written unnamed between beginArray and endArray.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Converts a BResult_884364631, whose single member is a ReplSetName array, to and from JSON under
 * the key "result".
 */
public class JSerializer_1628589312 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1628589312();
    public JSerializer_1628589312() {
        super(1628589312);
    }
    public JSerializer_1628589312(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_884364631 obj = (BResult_884364631) objIN;
        // The array serializer is named explicitly on both sides, so the array is written and read
        // by JSerializer_884364631.
        bout.writeObj("result", obj.result, false, JSerializer_884364631.instance);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        BResult_884364631 obj = (BResult_884364631) (objIN != null ? objIN : bin.onObjectCreated(new BResult_884364631()));
        BJsonObject js = bin.currentObject;
        // The cast to ReplSetName[] raises ClassCastException if readObj returns another non-null
        // type.
        obj.result = (ReplSetName[]) ( (ReplSetName[]) bin.readObj("result", false, JSerializer_884364631.instance) );
        return obj;
    }

}
