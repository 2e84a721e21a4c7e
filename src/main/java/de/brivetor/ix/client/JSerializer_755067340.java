/*
 * Converts ReplSetName objects to and from JSON, handling the superclass fields first and then
 * eight own fields: four strings and four ints under fixed keys. The key spellings, including the
 * capitalised TStamp and TStampSync, must match exactly between internalWrite and internalRead.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_755067340 extends JSerializer_175726414
{

  public static final BSerializer instance = new JSerializer_755067340();

  public JSerializer_755067340()
  {
    super(755067340);
  }

  public JSerializer_755067340(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    ReplSetName o = (ReplSetName)objOrNull;
    super.internalWrite(o, bout, bbuf);
    bbuf.putString("TStamp", o.TStamp);
    bbuf.putString("desc", o.desc);
    bbuf.putInt("id", o.id);
    bbuf.putInt("image", o.image);
    bbuf.putInt("mobile", o.mobile);
    bbuf.putString("name", o.name);
    bbuf.putString("TStampSync", o.TStampSync);
    bbuf.putInt("priority", o.priority);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // With no target supplied, a new ReplSetName is passed to bin.onObjectCreated and the value it
    // returns is filled. A supplied target is filled in place.
    ReplSetName o = (ReplSetName)((objOrNull != null)
                  ? (ReplSetName) (objOrNull)
                  : bin.onObjectCreated(new ReplSetName()));
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.TStamp = js.getString("TStamp");
    o.desc = js.getString("desc");
    o.id = (int) js.getInt("id");
    o.image = (int) js.getInt("image");
    o.mobile = (int) js.getInt("mobile");
    o.name = js.getString("name");
    o.TStampSync = js.getString("TStampSync");
    o.priority = (int) js.getInt("priority");
    return o;
  }
  
}
