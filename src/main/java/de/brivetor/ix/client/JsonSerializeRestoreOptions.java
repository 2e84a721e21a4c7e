/*
 * Converts RestoreOptions to and from a JSONObject. The superclass handles its share first; then
 * minIDate goes out as a string and singleObject as a boolean, and deserialize reads the same two
 * keys back into the caller's object in the same order. createObject and createArray return fresh
 * instances or arrays for the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeRestoreOptions extends JsonSerializeValueClass
{
  private Log log = LogFactory.getLog(RestoreOptions.class);

@Override
public Object createObject() throws InstantiationException, IllegalAccessException {
  return new RestoreOptions();
}

@Override
public Object createArray(int size) throws InstantiationException, IllegalAccessException {
  return new RestoreOptions[size];
}

@Override
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
{
  super.serialize(os, jsObj, obj);

  RestoreOptions o = (RestoreOptions)obj;

  os.writeString(jsObj, "minIDate", o.minIDate);
  os.writeBoolean(jsObj, "singleObject", o.singleObject);
}

/**
 * obj must already be a RestoreOptions; otherwise the cast throws ClassCastException after the
 * superclass has read its part.
 */
@Override
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
{
  if (log.isDebugEnabled()) log.debug("deserialize(");

  super.deserialize(is, jsObj, obj);

  RestoreOptions o = (RestoreOptions)obj;

  if (log.isDebugEnabled()) log.debug("read member minIDate");
  o.minIDate = is.readString(jsObj, "minIDate");

  if (log.isDebugEnabled()) log.debug("read member singleObject");
  o.singleObject = is.readBoolean(jsObj, "singleObject");

  if (log.isDebugEnabled()) log.debug(")deserialize");
}

}
