/*
 * Serializes SordHistKeyC objects. After the superclass fields, writing appends a fixed set of id
 * and name constants that do not depend on the object, while reading restores only the superclass
 * fields. The constant entries therefore travel one way, and values found under those keys on
 * input are ignored.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_762601968 extends JSerializer_1013854536
{

  public static final BSerializer instance = new JSerializer_762601968();

  public JSerializer_762601968()
  {
    super(762601968);
  }

  public JSerializer_762601968(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    SordHistKeyC o = (SordHistKeyC)objOrNull;
    super.internalWrite(o, bout, bbuf);
    // The constants of SordHistKeyC are written as fixed values.
    bbuf.putInt("ID_DOCMASK_NAME", 203);
    bbuf.putInt("ID_RESERVED_MIN", 200);
    bbuf.putInt("ID_SORD_DESC", 202);
    bbuf.putInt("ID_SORD_NAME", 200);
    bbuf.putInt("ID_SORD_XDATE", 201);
    bbuf.putString("NAME_DOCMASK_NAME", "MNAME");
    bbuf.putString("NAME_SORD_DESC", "MEMO");
    bbuf.putString("NAME_SORD_NAME", "OBJSHORT");
    bbuf.putString("NAME_SORD_XDATE", "DOCDATE");
    bbuf.putInt("ID_SORD_ACL", 204);
    bbuf.putString("NAME_SORD_ACL", "ACL");
    bbuf.putInt("ID_SORD_DELDATE", 205);
    bbuf.putString("NAME_SORD_DELDATE", "DELDATE");
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // Reuses a supplied target, or fills a new instance passed through bin.onObjectCreated.
    // Nothing beyond the superclass fields is taken from the JSON.
    SordHistKeyC o = (SordHistKeyC)((objOrNull != null)
                  ? (SordHistKeyC) (objOrNull)
                  : bin.onObjectCreated(new SordHistKeyC()));
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    return o;
  }
  
}
