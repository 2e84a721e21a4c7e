/*
 * Maps the invalidateCache request to and from JSON. The int flags is written as a plain value and
 * ci as a nested object, and reading takes both back under the same keys in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_767982831 extends JSerializer_Object
{

  public static final BSerializer instance = new JSerializer_767982831();

  public JSerializer_767982831()
  {
    super(767982831);
  }

  public JSerializer_767982831(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    BRequest_IXServicePortIF_invalidateCache o = (BRequest_IXServicePortIF_invalidateCache)objOrNull;
    bbuf.putInt("flags", o.flags);
    bout.writeObj("ci", o.ci, false, null);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // A supplied target is filled in place. Otherwise the new request goes through
    // bin.onObjectCreated before flags and ci are read, and the returned value is the one filled.
    BRequest_IXServicePortIF_invalidateCache o = (BRequest_IXServicePortIF_invalidateCache)((objOrNull != null)
                  ? (BRequest_IXServicePortIF_invalidateCache) (objOrNull)
                  : bin.onObjectCreated(new BRequest_IXServicePortIF_invalidateCache()));
    BJsonObject js = bin.currentObject;
    o.flags = (int) js.getInt("flags");
    o.ci = (ClientInfo)bin.readObj("ci", false, null);
    return o;
  }
  
}
