/*
 * Converts ReportInfo to JSON and back on top of JSerializer_175726414. Both directions call the
 * superclass method first, so the inherited fields are handled before the fourteen scalar fields
 * and the nested extraInfo object added here. Writing and reading must agree on the key set. A key
 * written here but never read in internalRead is lost on the round trip, and the reverse also
 * holds.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1280848136 extends JSerializer_175726414 {
  
  public static final BSerializer instance = new JSerializer_1280848136();

  public JSerializer_1280848136() {
    super(1280848136);
  }

  public JSerializer_1280848136( int typeId ) {
    super(typeId);
  }

  
  @Override
  public void internalWrite(Object  _obj, BOutputJson bout, BBufferJson bbuf) throws BException { 
    ReportInfo obj = (ReportInfo) _obj;
    // The base-class fields go into the same JSON object before any ReportInfo field.
    super.internalWrite(_obj, bout, bbuf);
    bbuf.putInt("actTime", obj.actTime);
    bbuf.putString("actTimeISO", obj.actTimeISO);
    bbuf.putString("action", obj.action);
    bbuf.putInt("actionNo", obj.actionNo);
    bbuf.putString("comment", obj.comment);
    bbuf.putInt("extra1", obj.extra1);
    bbuf.putInt("extra2", obj.extra2);
    bbuf.putString("id", obj.id);
    bbuf.putInt("objId", obj.objId);
    bbuf.putInt("sessionNo", obj.sessionNo);
    bbuf.putString("text", obj.text);
    bbuf.putInt("userId", obj.userId);
    bbuf.putString("userName", obj.userName);
    // extra3 is a String, unlike the int fields extra1 and extra2, so it uses putString and the
    // read side uses getString.
    bbuf.putString("extra3", obj.extra3);
    // extraInfo is written as a nested object with a null serializer argument.
    bout.writeObj("extraInfo", obj.extraInfo, false, null); 
  }

  @Override
  public Object internalRead(Object _obj, BInputJson bin) throws BException { 
    ReportInfo obj = (ReportInfo) (_obj != null ? _obj : bin.onObjectCreated(new ReportInfo()));
    // The superclass gets obj, not _obj. When no object was passed in, _obj is null, so the
    // inherited fields must be filled into the instance just created above.
    super.internalRead(obj, bin);
    BJsonObject js = bin.currentObject;
    obj.actTime = js.getInt("actTime");
    obj.actTimeISO = js.getString("actTimeISO");
    obj.action = js.getString("action");
    obj.actionNo = js.getInt("actionNo");
    obj.comment = js.getString("comment");
    obj.extra1 = js.getInt("extra1");
    obj.extra2 = js.getInt("extra2");
    obj.id = js.getString("id");
    obj.objId = js.getInt("objId");
    obj.sessionNo = js.getInt("sessionNo");
    obj.text = js.getString("text");
    obj.userId = js.getInt("userId");
    obj.userName = js.getString("userName");
    obj.extra3 = js.getString("extra3");
    // Read back under the same "extraInfo" key used on write, again with a null serializer
    // argument.
    obj.extraInfo = bin.readObj("extraInfo", false, null);
    return obj;
  }    
}
