/*
 * Serializes the BResult_755261279 holder to JSON and back; it wraps an IdName[] result under the
 * key result.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_933605785 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_933605785();

  public JSerializer_933605785() {
    super(933605785);
  }
  
  public JSerializer_933605785(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    BResult_755261279 obj = (BResult_755261279) value;
    // The array is tied to JSerializer_755261279.instance on both write and read, so the two calls
    // must be changed together.
    bout.writeObj("result", obj.result, false, JSerializer_755261279.instance);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    BResult_755261279 obj = (BResult_755261279) ((value!=null) ? value : bin.onObjectCreated(new BResult_755261279()));
    BJsonObject js = bin.currentObject;
    // The returned object is cast to IdName[] before it is stored.
    obj.result = (IdName[]) bin.readObj("result", false, JSerializer_755261279.instance);
    return obj;
  }

}
