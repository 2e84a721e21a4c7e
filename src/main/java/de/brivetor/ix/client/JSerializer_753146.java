/*
 * Converts ObjChange objects to and from JSON. Writing emits the superclass fields, then six
 * scalar fields under fixed keys. Reading fills an instance from the current JSON object using the
 * same keys. Both sides call the superclass first, so a key renamed on only one side breaks the
 * round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_753146 extends JSerializer_175726414
{

  public static final BSerializer instance = new JSerializer_753146();

  public JSerializer_753146()
  {
    super(753146);
  }

  public JSerializer_753146(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    ObjChange o = (ObjChange)objOrNull;
    super.internalWrite(o, bout, bbuf);
    bbuf.putInt("code", o.code);
    bbuf.putString("objId", o.objId);
    bbuf.putInt("param", o.param);
    bbuf.putString("param2", o.param2);
    bbuf.putString("tStamp", o.tStamp);
    bbuf.putInt("user", o.user);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // A supplied target object is filled in place. Otherwise a new ObjChange is handed to
    // bin.onObjectCreated before any field is read, and the value that call returns is the one
    // filled.
    ObjChange o = (ObjChange)((objOrNull != null)
                  ? (ObjChange) (objOrNull)
                  : bin.onObjectCreated(new ObjChange()));
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.code = (int) js.getInt("code");
    o.objId = js.getString("objId");
    o.param = (int) js.getInt("param");
    o.param2 = js.getString("param2");
    o.tStamp = js.getString("tStamp");
    o.user = (int) js.getInt("user");
    return o;
  }
  
}
