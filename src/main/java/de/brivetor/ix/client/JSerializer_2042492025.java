/*
 * Converts a checkoutOrgUnits request to and from JSON under type id 2042492025. All three fields,
 * ci, lockZ and reserved, are nested objects written with writeObj and read back with readObj
 * under the same keys. Each uses the flag false and no serializer, so this class puts nothing into
 * the flat buffer itself.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2042492025 extends JSerializer_Object {

  public final static BSerializer instance = new JSerializer_2042492025();

  public JSerializer_2042492025() {
    super(2042492025);
  }

  public JSerializer_2042492025(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    BRequest_IXServicePortIF_checkoutOrgUnits obj = (BRequest_IXServicePortIF_checkoutOrgUnits) objin;
    bout.writeObj("ci", obj.ci, false, null);
    bout.writeObj("lockZ", obj.lockZ, false, null);
    bout.writeObj("reserved", obj.reserved, false, null);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    BRequest_IXServicePortIF_checkoutOrgUnits obj = (BRequest_IXServicePortIF_checkoutOrgUnits) (objin != null
        ? objin
        : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutOrgUnits()));
    final BJsonObject js = bin.currentObject;

    // Each read result is cast to its declared field type: ClientInfo, LockZ and
    // CheckoutOrgUnitInfo.
    obj.ci = (ClientInfo) bin.readObj("ci", false, null);
    obj.lockZ = (LockZ) bin.readObj("lockZ", false, null);
    obj.reserved = (CheckoutOrgUnitInfo) bin.readObj("reserved", false, null);

    return obj;
  }

}
