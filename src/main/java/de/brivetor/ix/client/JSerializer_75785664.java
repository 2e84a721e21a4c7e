/*
 * Maps the logout request to and from JSON; its only member is the nested ci object, written and
 * read under the key ci.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_75785664 extends JSerializer_Object
{

  public static final BSerializer instance = new JSerializer_75785664();

  public JSerializer_75785664()
  {
    super(75785664);
  }

  public JSerializer_75785664(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    BRequest_IXServicePortIF_logout o = (BRequest_IXServicePortIF_logout)objOrNull;
    bout.writeObj("ci", o.ci, false, null);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // Without a target, the new request passes through bin.onObjectCreated before ci is read, and
    // the value that call returns is the object filled.
    BRequest_IXServicePortIF_logout o = (BRequest_IXServicePortIF_logout)((objOrNull != null)
                  ? (BRequest_IXServicePortIF_logout) (objOrNull)
                  : bin.onObjectCreated(new BRequest_IXServicePortIF_logout()));
    BJsonObject js = bin.currentObject;
    // The read result is cast to ClientInfo, so an object of another type stops the read with a
    // ClassCastException.
    o.ci = (ClientInfo)bin.readObj("ci", false, null);
    return o;
  }
  
}
