/*
 * Reads and writes WFVersion objects as JSON. The version fields comment, id, createDateIso,
 * userId, userName and version are added on top of what the parent serializer
 * JSerializer_175726414 handles.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_914434915 extends JSerializer_175726414 {
  public static final BSerializer instance = new JSerializer_914434915();

  public JSerializer_914434915() {
    super(914434915);
  }
  
  public JSerializer_914434915(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    WFVersion obj = (WFVersion) value;
    // Inherited fields are written first, then the version fields. Each goes under a key that
    // internalRead looks up by the same name, so a key renamed on one side must be renamed on the
    // other.
    super.internalWrite(value, bout, bbuf);
    bbuf.putString("comment", obj.comment);
    bbuf.putInt("id", obj.id);
    bbuf.putString("createDateIso", obj.createDateIso);
    bbuf.putInt("userId", obj.userId);
    bbuf.putString("userName", obj.userName);
    bbuf.putString("version", obj.version);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    WFVersion obj = (WFVersion) ((value!=null) ? value : bin.onObjectCreated(new WFVersion()));
    // The base reader receives obj, the instance already created or supplied here, so inherited
    // and own fields land in one object.
    super.internalRead(obj, bin);
    BJsonObject js = bin.currentObject;
    obj.comment = js.getString("comment");
    obj.id = js.getInt("id");
    obj.createDateIso = js.getString("createDateIso");
    obj.userId = js.getInt("userId");
    obj.userName = js.getString("userName");
    obj.version = js.getString("version");
    return obj;
  }

}
