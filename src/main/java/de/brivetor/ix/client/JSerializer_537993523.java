/*
 * Serializes DeleteOrgUnitInfo, whose int id array and String name array are written and read
 * through the byps streams. Each uses an explicit array serializer: JSerializer_100361105 for ids
 * and JSerializer_1888107655 for names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_537993523 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_537993523();

  public JSerializer_537993523() {
    super(537993523);
  }

  public JSerializer_537993523(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    DeleteOrgUnitInfo obj = (DeleteOrgUnitInfo) object;   
    bout.writeObj("ids", obj.ids, false, JSerializer_100361105.instance);
    // names is the only field here passed true as the flag argument, and internalRead uses the
    // same true, so both directions agree.
    bout.writeObj("names", obj.names, true, JSerializer_1888107655.instance);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    DeleteOrgUnitInfo obj = (DeleteOrgUnitInfo) (object != null ? object : bin.onObjectCreated(new DeleteOrgUnitInfo()));

    BJsonObject js = bin.currentObject;
    // The casts to int[] and String[] rely on the serializers named here returning those array
    // types.
    obj.ids = (int[])bin.readObj("ids", false, JSerializer_100361105.instance);
    obj.names = (String[])bin.readObj("names", true, JSerializer_1888107655.instance);

    return obj;

  }

}
