/*
 * Serializes the BResult_1034263904 holder to JSON and back; it wraps a single CombineAclResult
 * under the key result.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_928929669 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_928929669();

  public JSerializer_928929669() {
    super(928929669);
  }
  
  public JSerializer_928929669(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    BResult_1034263904 obj = (BResult_1034263904) value;
    // The result object gets no explicit serializer, so the stream resolves how its type is
    // written.
    bout.writeObj("result", obj.result, false, null);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    BResult_1034263904 obj = (BResult_1034263904) ((value!=null) ? value : bin.onObjectCreated(new BResult_1034263904()));
    BJsonObject js = bin.currentObject;
    // The read value is cast to CombineAclResult, so a non-null value of any other type fails the
    // cast.
    obj.result = (CombineAclResult) bin.readObj("result", false, null);
    return obj;
  }

}
