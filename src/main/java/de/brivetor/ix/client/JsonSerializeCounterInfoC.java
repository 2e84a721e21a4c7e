/*
 * Serializer for CounterInfoC. Its serialize ignores obj and always writes the constant 16 under
 * lnName, and its deserialize reads no members and only logs entry and exit at debug level.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCounterInfoC implements JsonDataStream.Serialize {
	
  private Log log = LogFactory.getLog(CounterInfoC.class);   
  
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new CounterInfoC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new CounterInfoC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
    // obj is never cast or read here, so any object, including null, produces the same output.
    os.writeInt(jsObj, "lnName", 16);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
    if (log.isDebugEnabled()) log.debug("deserialize(");
    if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
