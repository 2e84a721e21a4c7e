/*
 * Converts QueryJobProtocolC objects to and from JSON for JsonDataStream. createObject and
 * createArray give the stream fresh targets. serialize writes four fixed integer entries, and
 * deserialize reads nothing back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonSerializeQueryJobProtocolC implements JsonDataStream.Serialize {

	private Logger log = LoggerFactory.getLogger(QueryJobProtocolC.class);

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new QueryJobProtocolC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new QueryJobProtocolC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		// These four values are literals, so the output is the same whatever obj holds; obj is
		// never read or cast.
		os.writeInt(jsObj, "LOG_LEVEL_ERROR", 4096);
		os.writeInt(jsObj, "LOG_LEVEL_WARN", 2048);
		os.writeInt(jsObj, "LOG_LEVEL_INFO", 1024);
		os.writeInt(jsObj, "OBJID_NOT_SET", -1);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		// No member is read, so the object from createObject keeps the state it was created with.
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}

		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}

}
