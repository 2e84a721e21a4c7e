/*
 * Publishes the SearchModeC constants on a JSONObject. The four bset values 0 to 3 go out as
 * longs, and the four predefined constant objects go out through writeObject. The passed object is
 * never read, and deserialize restores nothing, only logging entry and exit.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSearchModeC
  implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog(SearchModeC.class);

public Object createObject() throws InstantiationException, IllegalAccessException {
  return new SearchModeC();
}

public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new SearchModeC[size];
}

public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  os.writeLong(jsObj, "bsetAND", 0L);
  os.writeLong(jsObj, "bsetOR", 1L);
  os.writeLong(jsObj, "bsetONE_TERM", 2L);
  os.writeLong(jsObj, "bsetEXPRESSION", 3L);
  // These calls write the shared static instances, not obj, so the output is the same for any
  // argument.
  os.writeObject(jsObj, "AND", SearchModeC.AND);
  os.writeObject(jsObj, "OR", SearchModeC.OR);
  os.writeObject(jsObj, "ONE_TERM", SearchModeC.ONE_TERM);
  os.writeObject(jsObj, "EXPRESSION", SearchModeC.EXPRESSION);
}

public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
