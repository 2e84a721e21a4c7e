/*
 * Maps the checkoutMap request object to and from JSON: domainName and id as plain strings, ci and
 * lockZ as nested objects, and keyNames as a String array. Writing and reading use the same keys
 * in the same order. A new object passes through bin.onObjectCreated before its fields are read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_753372992 extends JSerializer_Object
{

  public static final BSerializer instance = new JSerializer_753372992();

  public JSerializer_753372992()
  {
    super(753372992);
  }

  public JSerializer_753372992(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    BRequest_IXServicePortIF_checkoutMap o = (BRequest_IXServicePortIF_checkoutMap)objOrNull;
    bbuf.putString("domainName", o.domainName);
    bbuf.putString("id", o.id);
    bout.writeObj("ci", o.ci, false, null);
    // Unlike the other nested fields, keyNames names its array serializer explicitly and passes
    // true as the flag. The read below uses the same pair, and the two must stay identical.
    bout.writeObj("keyNames", o.keyNames, true, JSerializer_1888107655.instance);
    bout.writeObj("lockZ", o.lockZ, false, null);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    BRequest_IXServicePortIF_checkoutMap o = (BRequest_IXServicePortIF_checkoutMap)((objOrNull != null)
                  ? (BRequest_IXServicePortIF_checkoutMap) (objOrNull)
                  : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutMap()));
    BJsonObject js = bin.currentObject;
    o.domainName = js.getString("domainName");
    o.id = js.getString("id");
    o.ci = (ClientInfo)bin.readObj("ci", false, null);
    o.keyNames = (java.lang.String[])bin.readObj("keyNames", true, JSerializer_1888107655.instance);
    o.lockZ = (LockZ)bin.readObj("lockZ", false, null);
    return o;
  }
  
}
