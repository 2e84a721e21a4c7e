/*
 * Converts the loginAdmin request to and from JSON. Four string members are put into the buffer as
 * plain values, and ci is sent as a nested object through bout.writeObj. internalRead restores
 * them by key on a reused or newly registered request instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_139618532 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_139618532();
public JSerializer_139618532() { super(139618532);}
public JSerializer_139618532(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  BRequest_IXServicePortIF_loginAdmin obj = (BRequest_IXServicePortIF_loginAdmin) value;
  bbuf.putString("clientComputer", obj.clientComputer);
  bbuf.putString("reportAsUser", obj.reportAsUser);
  bbuf.putString("userName", obj.userName);
  bbuf.putString("userPwd", obj.userPwd);
  // The strings come first and the nested ci after; internalRead reads each by key, so the input
  // does not have to follow this order.
  bout.writeObj("ci", obj.ci, false, null);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  BRequest_IXServicePortIF_loginAdmin obj = (BRequest_IXServicePortIF_loginAdmin) 
    (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_loginAdmin()));

  BJsonObject js = bin.currentObject;
  obj.clientComputer = js.getString("clientComputer");
  obj.reportAsUser = js.getString("reportAsUser");
  obj.userName = js.getString("userName");
  obj.userPwd = js.getString("userPwd");
  // ci is read through bin rather than js because it is a nested object, and the cast requires a
  // ClientInfo.
  obj.ci = (ClientInfo) bin.readObj("ci", false, null);
  return obj;
}
}
