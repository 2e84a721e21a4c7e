/*
 * Publishes the ServerStateC member masks and its lnAction value on a JSONObject. Both methods use
 * the given object: serialize reads lnAction from it, and deserialize writes lnAction back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeServerStateC
  implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(ServerStateC.class);

public Object createObject() throws InstantiationException, IllegalAccessException {
  return new ServerStateC();
}

public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new ServerStateC[size];
}

public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  // The cast makes obj required here. A wrong type fails at the cast, and null fails at o.lnAction
  // with NullPointerException.
  ServerStateC o = (ServerStateC)obj;

  os.writeBitset(jsObj, "mbActionId", 1L);
  os.writeBitset(jsObj, "mbSubKey", 2L);
  os.writeBitset(jsObj, "mbAction", 4L);
  os.writeInt(jsObj, "lnAction", o.lnAction);
  // mbAllMembers is 7, the OR of 1, 2 and 4, so it covers all three single-member masks above.
  os.writeBitset(jsObj, "mbAllMembers", 7L);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  ServerStateC o = (ServerStateC)obj;

  if (log.isDebugEnabled()) log.debug("read member lnAction");
  o.lnAction = is.readInt(jsObj, "lnAction");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
