/*
 * Converts a single MapHistItem (a histGuid with one key string and one value string) to and from
 * JSON on top of JsonSerializeValueClass. These are the elements JsonSerializeMapHist reads by the
 * class name de.brivetor.ix.client.MapHistItem.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeMapHistItem extends JsonSerializeValueClass {
	
	private Log log = LogFactory.getLog(MapHistItem.class);
	
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistItem();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistItem[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		// The parent's entries come first in both serialize and deserialize, keeping the two
		// methods in step.
		super.serialize(os, jsObj, obj);

		MapHistItem o = (MapHistItem) obj;

		os.writeString(jsObj, "histGuid", o.histGuid);
		os.writeString(jsObj, "key", o.key);
		os.writeString(jsObj, "value", o.value);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}

		super.deserialize(is, jsObj, obj);

		MapHistItem o = (MapHistItem) obj;

		if (log.isDebugEnabled()) {
			log.debug("read member histGuid");
		}

		// Each member is read with readString under the same key used in serialize, so the three
		// keys must stay identical on both sides.
		o.histGuid = is.readString(jsObj, "histGuid");

		if (log.isDebugEnabled()) {
			log.debug("read member key");
		}

		o.key = is.readString(jsObj, "key");

		if (log.isDebugEnabled()) {
			log.debug("read member value");
		}

		o.value = is.readString(jsObj, "value");

		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
	
}
