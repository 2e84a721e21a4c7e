/*
 * Reads and writes FindByVersion objects as JSON. Three version strings and the workVersionOnly
 * flag are added to the state handled by the parent serializer JSerializer_175726414.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_925953882 extends JSerializer_175726414 {
  public static final BSerializer instance = new JSerializer_925953882();

  public JSerializer_925953882() {
    super(925953882);
  }
  
  public JSerializer_925953882(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    FindByVersion obj = (FindByVersion) value;
    // The parent's fields are emitted first. The read side also calls its parent first with the
    // same instance, so both sides keep the same layering.
    super.internalWrite(value, bout, bbuf);
    bbuf.putString("versionComment", obj.versionComment);
    bbuf.putString("versionMD5", obj.versionMD5);
    bbuf.putString("versionNumber", obj.versionNumber);
    bbuf.putBoolean("workVersionOnly", obj.workVersionOnly);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    FindByVersion obj = (FindByVersion) ((value!=null) ? value : bin.onObjectCreated(new FindByVersion()));
    super.internalRead(obj, bin);
    BJsonObject js = bin.currentObject;
    obj.versionComment = js.getString("versionComment");
    obj.versionMD5 = js.getString("versionMD5");
    obj.versionNumber = js.getString("versionNumber");
    // workVersionOnly is a boolean on both sides, written with putBoolean and read with
    // getBoolean.
    obj.workVersionOnly = js.getBoolean("workVersionOnly");
    return obj;
  }

}
