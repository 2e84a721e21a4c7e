/*
 * Serializes the reply wrapper whose single result member holds a CheckoutWorkflowHistoryResult,
 * turning it into a nested JSON member named result and back. The no-argument constructor
 * registers the fixed type id, and the shared instance lets callers reuse one serializer instead
 * of building a new one per call.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_439024483 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_439024483();

    public JSerializer_439024483() {
        super(439024483);
    }

    public JSerializer_439024483(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        BResult_1754570852 obj = (BResult_1754570852) s;

        bout.writeObj("result", obj.result, false, null);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        BResult_1754570852 obj = (BResult_1754570852) (s != null ? s : bin.onObjectCreated(new BResult_1754570852()));
        BJsonObject js = bin.currentObject;

        // The value read is cast to CheckoutWorkflowHistoryResult, so a result of any other type
        // fails here with ClassCastException.
        obj.result = (CheckoutWorkflowHistoryResult) bin.readObj("result", false, null);

        return obj;
    }

}
