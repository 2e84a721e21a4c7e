/*
 * Wraps the single field result of BResult_1436376940 as a nested object under the key result,
 * which is read back and cast to JobState.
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
  * JSerializer für {@link BResult_1436376940}.
  */
public class JSerializer_201271360 extends JSerializer_Object {
   
    public final static BSerializer instance = new JSerializer_201271360();
    
    public JSerializer_201271360() {
      super(201271360);
    }

    public JSerializer_201271360(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_1436376940 obj = (BResult_1436376940)value;
        // result is written with writeObj rather than a put call because it holds an object, not a
        // plain value.
        bout.writeObj("result", obj.result, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        // A passed-in instance is reused; otherwise a new one goes through onObjectCreated before
        // the nested result is read into it.
        BResult_1436376940 obj = value != null ? (BResult_1436376940)value : (BResult_1436376940)bin.onObjectCreated(new BResult_1436376940());
        BJsonObject js = bin.currentObject;
        obj.result = (JobState)bin.readObj("result", false, null);
        return obj;
    }

}
