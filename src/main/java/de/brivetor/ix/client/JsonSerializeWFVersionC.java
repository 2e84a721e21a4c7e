/*
 * Converts WFVersionC objects to and from JSON by writing and reading its two int fields,
 * lnComment and lnVersion. Unlike the serializers that extend JsonSerializeValueClass, it
 * implements JsonDataStream.Serialize directly. There is therefore no superclass step, and only
 * these two keys take part.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFVersionC implements JsonDataStream.Serialize {
	private Log log = LogFactory.getLog(WFVersionC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WFVersionC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new WFVersionC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		// An argument that is not a WFVersionC fails here with ClassCastException before anything
		// is written.
		WFVersionC o = (WFVersionC) obj;
		os.writeInt(jsObj, "lnComment", o.lnComment);
		os.writeInt(jsObj, "lnVersion", o.lnVersion);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		WFVersionC o = (WFVersionC) obj;
		if (log.isDebugEnabled())
			log.debug("read member lnComment");
		o.lnComment = is.readInt(jsObj, "lnComment");
		if (log.isDebugEnabled())
			log.debug("read member lnVersion");
		o.lnVersion = is.readInt(jsObj, "lnVersion");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
