/*
 * Converts ServerState to and from a JSONObject. After the superclass's share, actionId and subKey
 * are written as ints and action as a string, and deserialize reads the same three keys back into
 * the caller's object. These three members correspond to the masks mbActionId, mbSubKey and
 * mbAction that ServerStateC publishes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeServerState extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(ServerState.class);

@Override
public Object createObject() throws InstantiationException, IllegalAccessException {
  return new ServerState();
}

@Override
public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new ServerState[size];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  super.serialize(os, jsObj, obj);

  ServerState o = (ServerState)obj;

  os.writeInt(jsObj, "actionId", o.actionId);
  os.writeInt(jsObj, "subKey", o.subKey);
  os.writeString(jsObj, "action", o.action);
}

@Override
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  super.deserialize(is, jsObj, obj);

  ServerState o = (ServerState)obj;

  if (log.isDebugEnabled()) log.debug("read member actionId");
  o.actionId = is.readInt(jsObj, "actionId");

  if (log.isDebugEnabled()) log.debug("read member subKey");
  o.subKey = is.readInt(jsObj, "subKey");

  if (log.isDebugEnabled()) log.debug("read member action");
  o.action = is.readString(jsObj, "action");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
