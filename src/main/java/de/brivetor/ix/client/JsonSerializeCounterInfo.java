/*
 * Extends the JsonSerializeValueClass mapping to CounterInfo, adding a string name and an int
 * value on top of whatever the base class writes and reads. Both directions call super first, so
 * base members are handled before these two keys.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCounterInfo extends JsonSerializeValueClass {
	
  private Log log = LogFactory.getLog(CounterInfo.class);   
  
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new CounterInfo();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new CounterInfo[size];
	}

  @Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // Runs before the local writes, mirroring deserialize, which also calls super before reading
    // name and value.
    super.serialize(os, jsObj, obj);
		CounterInfo o = (CounterInfo) obj;
		os.writeString(jsObj, "name", o.name);
os.writeInt(jsObj, "value", o.value);

	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    super.deserialize(is, jsObj, obj);
		// obj must be a CounterInfo, such as one from createObject, or the cast throws
		// ClassCastException.
		CounterInfo o = (CounterInfo) obj;
    {
      if (log.isDebugEnabled()) log.debug("read member name");
      o.name = is.readString(jsObj, "name");
    }
    {
      if (log.isDebugEnabled()) log.debug("read member value");
      o.value = is.readInt(jsObj, "value");
    }
    if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
