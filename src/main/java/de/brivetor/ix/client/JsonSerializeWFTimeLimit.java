/*
 * Converts WFTimeLimit objects to and from JSON objects for the JsonDataStream framework.
 * createObject and createArray give the stream empty instances to fill. serialize writes five
 * members after the inherited ones, and deserialize reads the same keys back into a given
 * instance. The key strings are the only link between the two directions, so a key changed in one
 * method must also change in the other.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFTimeLimit extends JsonSerializeValueClass {
	/**
	 * Debug output is logged under the WFTimeLimit category rather than under this serializer's
	 * own class.
	 */
	private Log log = LogFactory.getLog(WFTimeLimit.class);

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WFTimeLimit();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new WFTimeLimit[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		// The superclass handles the inherited members before this class handles its own. The cast
		// that follows fails with ClassCastException if obj is not a WFTimeLimit.
		super.serialize(os, jsObj, obj);
		WFTimeLimit o = (WFTimeLimit) obj;
		os.writeInt(jsObj, "timeLimit", o.timeLimit);
		os.writeInt(jsObj, "userId", o.userId);
		os.writeString(jsObj, "userName", o.userName);
		os.writeString(jsObj, "timeLimitIso", o.timeLimitIso);
		os.writeBoolean(jsObj, "overTimeLimit", o.overTimeLimit);
	}
	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		WFTimeLimit o = (WFTimeLimit) obj;
		if (log.isDebugEnabled())
			log.debug("read member timeLimit");
		o.timeLimit = is.readInt(jsObj, "timeLimit");
		if (log.isDebugEnabled())
			log.debug("read member userId");
		o.userId = is.readInt(jsObj, "userId");
		if (log.isDebugEnabled())
			log.debug("read member userName");
		o.userName = is.readString(jsObj, "userName");
		if (log.isDebugEnabled())
			log.debug("read member timeLimitIso");
		o.timeLimitIso = is.readString(jsObj, "timeLimitIso");
		if (log.isDebugEnabled())
			log.debug("read member overTimeLimit");
		o.overTimeLimit = is.readBoolean(jsObj, "overTimeLimit");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
