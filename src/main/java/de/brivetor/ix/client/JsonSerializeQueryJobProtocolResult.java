/*
 * Maps QueryJobProtocolResult objects to and from JSON through JsonDataStream, extending
 * JsonSerializeValueClass. After the superclass part, serialize writes downloadUrl and the events
 * array. deserialize reads both back, rebuilding events as a QueryJobProtocolEvent array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonSerializeQueryJobProtocolResult extends JsonSerializeValueClass {

	private Logger log = LoggerFactory.getLogger(QueryJobProtocolResult.class);

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new QueryJobProtocolResult();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new QueryJobProtocolResult[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		QueryJobProtocolResult o = (QueryJobProtocolResult)obj;
		os.writeString(jsObj, "downloadUrl", o.downloadUrl);
		// The whole events array is handed to the stream, which decides how its elements are
		// encoded.
		os.writeArrayObject(jsObj, "events", o.events);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		QueryJobProtocolResult o = (QueryJobProtocolResult)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member downloadUrl");
		}
		o.downloadUrl = is.readString(jsObj, "downloadUrl");

		if (log.isDebugEnabled()) {
			log.debug("read member events");
		}
		// The element class is named by a fully qualified string, so moving or renaming
		// QueryJobProtocolEvent means changing this literal. The cast fails if the stream returns
		// another array type.
		o.events = (QueryJobProtocolEvent[])(QueryJobProtocolEvent[])is.readArrayObject(jsObj, "de.brivetor.ix.client.QueryJobProtocolEvent", "events");

		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}

}
