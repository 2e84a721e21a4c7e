/*
 * Maps QueryJobProtocolEvent objects to and from JSON through JsonDataStream, on top of the
 * handling inherited from JsonSerializeValueClass. The stream gets targets from createObject or
 * createArray, then calls serialize or deserialize. Both call the superclass first, then handle
 * date, message, level and objId under keys of the same names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonSerializeQueryJobProtocolEvent extends JsonSerializeValueClass {

	/**
	 * The logger is named after the event class, so this serializer's debug output appears under
	 * that class's logger.
	 */
	private Logger log = LoggerFactory.getLogger(QueryJobProtocolEvent.class);

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new QueryJobProtocolEvent();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new QueryJobProtocolEvent[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		// The superclass entries go into the same jsObj before this class's four keys.
		super.serialize(os, jsObj, obj);
		// Throws ClassCastException if obj is not a QueryJobProtocolEvent.
		QueryJobProtocolEvent o = (QueryJobProtocolEvent)obj;
		os.writeString(jsObj, "date", o.date);
		os.writeString(jsObj, "message", o.message);
		os.writeInt(jsObj, "level", o.level);
		os.writeInt(jsObj, "objId", o.objId);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		// Base fields are restored first. Each key read below must match the one written in
		// serialize, or that field is not carried through a round trip.
		super.deserialize(is, jsObj, obj);
		QueryJobProtocolEvent o = (QueryJobProtocolEvent)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member date");
		}
		o.date = is.readString(jsObj, "date");

		if (log.isDebugEnabled()) {
			log.debug("read member message");
		}
		o.message = is.readString(jsObj, "message");

		if (log.isDebugEnabled()) {
			log.debug("read member level");
		}
		o.level = is.readInt(jsObj, "level");

		if (log.isDebugEnabled()) {
			log.debug("read member objId");
		}
		o.objId = is.readInt(jsObj, "objId");

		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}

}
