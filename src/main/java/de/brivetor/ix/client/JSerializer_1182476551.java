/*
 * Wraps one ActivityProject in BResult_2121298555 for JSON transfer, writing it under the key
 * result with no fixed serializer and reading it back from that key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1182476551 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1182476551();

    public JSerializer_1182476551() {
        super(1182476551);
    }

    public JSerializer_1182476551(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_2121298555 obj = (BResult_2121298555)value;
        
        bout.writeObj("result", obj.result, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        // A non-null value is filled in place. Otherwise a new wrapper is created and passed
        // through onObjectCreated before its result is read.
        BResult_2121298555 obj = (BResult_2121298555)(value != null ? value : bin.onObjectCreated(new BResult_2121298555()));

        BJsonObject js = bin.currentObject;

        obj.result = (de.brivetor.ix.client.ActivityProject)bin.readObj("result", false, null);

        return obj;
    }

}
