/*
 * Round-trips SearchModeZ through a JSONObject for JsonDataStream: the superclass handles its part
 * first, and the single bset field is carried as a bitset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSearchModeZ extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(SearchModeZ.class);

@Override
public Object createObject() throws InstantiationException, IllegalAccessException {
  return new SearchModeZ();
}

@Override
public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new SearchModeZ[size];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  super.serialize(os, jsObj, obj);

  SearchModeZ o = (SearchModeZ)obj;

  // The field bset travels under the key _bs, which differs from the field name. deserialize must
  // read the same _bs key for a round trip to restore the value.
  os.writeBitset(jsObj, "_bs", o.bset);
}

@Override
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  super.deserialize(is, jsObj, obj);

  SearchModeZ o = (SearchModeZ)obj;

  if (log.isDebugEnabled()) log.debug("read member _bs");
  o.bset = is.readBitset(jsObj, "_bs");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
