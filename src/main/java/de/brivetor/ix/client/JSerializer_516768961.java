/*
 * Wraps and unwraps BResult_256674679, whose only field is a Reminder stored under the "result"
 * key. The nested object is encoded by the byps streams, not by this class.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_516768961 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_516768961();

  public JSerializer_516768961() {
    super(516768961);
  }

  public JSerializer_516768961(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    BResult_256674679 obj = (BResult_256674679) object;   
    bout.writeObj("result", obj.result, false, null);
  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    BResult_256674679 obj = (BResult_256674679) (object != null ? object : bin.onObjectCreated(new BResult_256674679()));

    BJsonObject js = bin.currentObject;
    // The cast requires the "result" entry to decode to a Reminder; any other type throws
    // ClassCastException.
    obj.result = (Reminder)bin.readObj("result", false, null);

    return obj;
  }

}
