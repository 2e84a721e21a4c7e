/*
 * Converts ApplyForNotificationsInfo objects to and from JSON: the superclass fields first, then
 * the two booleans adminMode and userTask under their own keys. Reading mirrors writing in the
 * same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_77743605 extends JSerializer_175726414
{

  public static final BSerializer instance = new JSerializer_77743605();

  public JSerializer_77743605()
  {
    super(77743605);
  }

  public JSerializer_77743605(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    ApplyForNotificationsInfo o = (ApplyForNotificationsInfo)objOrNull;
    super.internalWrite(o, bout, bbuf);
    bbuf.putBoolean("adminMode", o.adminMode);
    bbuf.putBoolean("userTask", o.userTask);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // Reuses a supplied target, or fills a new instance passed through bin.onObjectCreated. The
    // superclass read then runs before the two booleans.
    ApplyForNotificationsInfo o = (ApplyForNotificationsInfo)((objOrNull != null)
                  ? (ApplyForNotificationsInfo) (objOrNull)
                  : bin.onObjectCreated(new ApplyForNotificationsInfo()));
    super.internalRead(o, bin);
    BJsonObject js = bin.currentObject;
    o.adminMode = js.getBoolean("adminMode");
    o.userTask = js.getBoolean("userTask");
    return o;
  }
  
}
