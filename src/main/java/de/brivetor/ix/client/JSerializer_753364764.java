/*
 * Maps the checkoutDoc request object to and from JSON. The two string ids go out as plain values,
 * and ci, editInfoZ and lockZ go out as nested objects through bout.writeObj. internalRead mirrors
 * this with the same keys, so both methods must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_753364764 extends JSerializer_Object
{

  public static final BSerializer instance = new JSerializer_753364764();

  public JSerializer_753364764()
  {
    super(753364764);
  }

  public JSerializer_753364764(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    BRequest_IXServicePortIF_checkoutDoc o = (BRequest_IXServicePortIF_checkoutDoc)objOrNull;
    bbuf.putString("docId", o.docId);
    bbuf.putString("objId", o.objId);
    bout.writeObj("ci", o.ci, false, null);
    bout.writeObj("editInfoZ", o.editInfoZ, false, null);
    bout.writeObj("lockZ", o.lockZ, false, null);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // When no target is passed, the fresh request object goes to bin.onObjectCreated before the
    // nested reads below run, and the returned value is the one filled.
    BRequest_IXServicePortIF_checkoutDoc o = (BRequest_IXServicePortIF_checkoutDoc)((objOrNull != null)
                  ? (BRequest_IXServicePortIF_checkoutDoc) (objOrNull)
                  : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutDoc()));
    BJsonObject js = bin.currentObject;
    o.docId = js.getString("docId");
    o.objId = js.getString("objId");
    // bin.readObj returns Object, so each nested value is cast to its field type. An object of
    // another type stops the read with a ClassCastException.
    o.ci = (ClientInfo)bin.readObj("ci", false, null);
    o.editInfoZ = (EditInfoZ)bin.readObj("editInfoZ", false, null);
    o.lockZ = (LockZ)bin.readObj("lockZ", false, null);
    return o;
  }
  
}
