/*
 * Writes the three ServerInfoDMC store mode constants as int entries on a JSONObject and ignores
 * the passed object; deserialize only logs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeServerInfoDMC
  implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(ServerInfoDMC.class);

public Object createObject() throws InstantiationException, IllegalAccessException {
  return new ServerInfoDMC();
}

public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new ServerInfoDMC[size];
}

public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  // The mask 3 spans the two lowest bits, and both FILL_UP (1) and ROUNDROBIN (0) lie within it.
  // Masking a value with 3 can therefore yield either of them: 5 & 3 = 1 matches FILL_UP, and 4 &
  // 3 = 0 matches ROUNDROBIN.
  os.writeInt(jsObj, "STOREMODE_BASEPATH_MASK", 3);
  os.writeInt(jsObj, "STOREMODE_BASEPATH_FILL_UP", 1);
  os.writeInt(jsObj, "STOREMODE_BASEPATH_ROUNDROBIN", 0);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
