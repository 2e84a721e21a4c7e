/*
 * Serializes SessionInfoParams, which has no members of its own here: serialize and deserialize
 * both hand the whole job to JsonSerializeValueClass, and deserialize only adds debug markers
 * around that call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serialize the structure SessionInfoParams to/from JSON.
 */
public class JsonSerializeSessionInfoParams extends JsonSerializeValueClass {
	private Log log = LogFactory.getLog(SessionInfoParams.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SessionInfoParams();
	}

	public Object createArray(int count) throws InstantiationException, IllegalAccessException {
		return new SessionInfoParams[count];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
	}

	/**
	 * The obj argument is never cast here, so whatever the base class accepts passes through. The
	 * "deserialize(" and ")deserialize" lines bracket the base call in the debug log.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
