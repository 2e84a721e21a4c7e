/*
 * Converts WFVersion objects to and from JSON for the JsonDataStream framework. serialize calls
 * the superclass, then writes six members: two ints and four strings. deserialize calls the
 * superclass, then assigns each member from the key of the same name, in the same order. The
 * stream uses createObject to get an empty instance to fill and createArray to build arrays of
 * this type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFVersion extends JsonSerializeValueClass {
	/**
	 * Debug messages go to the WFVersion log category. Each call is guarded by isDebugEnabled, so
	 * it is skipped when debug is off.
	 */
	private Log log = LogFactory.getLog(WFVersion.class);

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WFVersion();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new WFVersion[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		WFVersion o = (WFVersion) obj;
		os.writeInt(jsObj, "id", o.id);
		os.writeString(jsObj, "comment", o.comment);
		os.writeInt(jsObj, "userId", o.userId);
		os.writeString(jsObj, "userName", o.userName);
		os.writeString(jsObj, "version", o.version);
		os.writeString(jsObj, "createDateIso", o.createDateIso);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		WFVersion o = (WFVersion) obj;
		if (log.isDebugEnabled())
			log.debug("read member id");
		// Each value read replaces whatever the field held before, so the instance passed in ends
		// up holding only the JSON data.
		o.id = is.readInt(jsObj, "id");
		if (log.isDebugEnabled())
			log.debug("read member comment");
		o.comment = is.readString(jsObj, "comment");
		if (log.isDebugEnabled())
			log.debug("read member userId");
		o.userId = is.readInt(jsObj, "userId");
		if (log.isDebugEnabled())
			log.debug("read member userName");
		o.userName = is.readString(jsObj, "userName");
		if (log.isDebugEnabled())
			log.debug("read member version");
		o.version = is.readString(jsObj, "version");
		if (log.isDebugEnabled())
			log.debug("read member createDateIso");
		o.createDateIso = is.readString(jsObj, "createDateIso");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
