/*
 * Wraps and unwraps BResult_1301335819, a holder whose single FindResult field is stored under
 * "result" and encoded through the byps streams.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_526443365 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_526443365();

  public JSerializer_526443365() {
    super(526443365);
  }

  public JSerializer_526443365(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    BResult_1301335819 obj = (BResult_1301335819) object;   
    bout.writeObj("result", obj.result, false, null);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    BResult_1301335819 obj = (BResult_1301335819) (object != null ? object : bin.onObjectCreated(new BResult_1301335819()));

    BJsonObject js = bin.currentObject;
    // The cast requires the decoded "result" entry to be a FindResult, or a ClassCastException is
    // thrown.
    obj.result = (FindResult)bin.readObj("result", false, null);

    return obj;

  }

}
