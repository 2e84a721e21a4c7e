/*
 * Converts SessionOptions to and from JSON. After the JsonSerializeValueClass base part, its
 * single member, the options array of KeyValue entries, is written and read under the key
 * "options".
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serialize the structure SessionOptions to or from JSON.
 */
public class JsonSerializeSessionOptions extends JsonSerializeValueClass {
	private Log log = LogFactory.getLog(SessionOptions.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SessionOptions();
	}

	public Object createArray(int count) throws InstantiationException, IllegalAccessException {
		return new SessionOptions[count];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		SessionOptions o = (SessionOptions) obj;
		os.writeArrayObject(jsObj, "options", o.options);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		SessionOptions o = (SessionOptions) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member options");
		}
		// The element class is passed by its fully qualified name as a string, apart from the
		// KeyValue[] cast. Moving or renaming KeyValue without updating this string makes the two
		// disagree.
		o.options = (KeyValue[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.KeyValue", "options");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
