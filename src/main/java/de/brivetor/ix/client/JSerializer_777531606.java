/*
 * Converts LoginResult objects to and from JSON. After the superclass fields comes ticketLifetime
 * as an int, then clientInfo and user as nested objects. internalRead follows the same keys, so
 * the two methods change together.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_777531606 extends JSerializer_175726414
{

  public static final BSerializer instance = new JSerializer_777531606();

  public JSerializer_777531606()
  {
    super(777531606);
  }

  public JSerializer_777531606(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    LoginResult o = (LoginResult)objOrNull;
    super.internalWrite(o, bout, bbuf);
    bbuf.putInt("ticketLifetime", o.ticketLifetime);
    bout.writeObj("clientInfo", o.clientInfo, false, null);
    bout.writeObj("user", o.user, false, null);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // A supplied target is filled in place. Otherwise a new LoginResult passes through
    // bin.onObjectCreated before the superclass and nested reads.
    LoginResult o = (LoginResult)((objOrNull != null)
                  ? (LoginResult) (objOrNull)
                  : bin.onObjectCreated(new LoginResult()));
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.ticketLifetime = (int) js.getInt("ticketLifetime");
    o.clientInfo = (ClientInfo)bin.readObj("clientInfo", false, null);
    // The nested user object is cast to UserInfo, so an object of another type fails with a
    // ClassCastException.
    o.user = (UserInfo)bin.readObj("user", false, null);
    return o;
  }
  
}
