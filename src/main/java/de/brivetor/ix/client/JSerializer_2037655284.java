/*
 * Converts a checkoutColors request to and from JSON under type id 2037655284. It has no scalar
 * fields, so ci and lockZ both travel as nested objects through the output writer and input
 * reader, and nothing goes through the flat buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2037655284 extends JSerializer_Object {

  public final static BSerializer instance = new JSerializer_2037655284();

  public JSerializer_2037655284() {
    super(2037655284);
  }

  public JSerializer_2037655284(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_checkoutColors obj = (BRequest_IXServicePortIF_checkoutColors) objin;
    bout.writeObj("ci", obj.ci, false, null);
    bout.writeObj("lockZ", obj.lockZ, false, null);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    BRequest_IXServicePortIF_checkoutColors obj = (BRequest_IXServicePortIF_checkoutColors) (objin != null
        ? objin
        : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutColors()));
    final BJsonObject js = bin.currentObject;

    // Keys match internalWrite, and the casts to ClientInfo and LockZ rely on the input producing
    // objects of those types for these keys.
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    obj.lockZ = (LockZ) bin.readObj("lockZ", false, null);

    return obj;
  }

}
