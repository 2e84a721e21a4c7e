/*
 * Writes MapHistItemC member bits and three ln* integers into JSON, and restores only those
 * integers. The bits are 1 for histGuid, 2 for key and 4 for value, the same three members that
 * JsonSerializeMapHistItem handles.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeMapHistItemC implements JsonDataStream.Serialize {
	
	private Log log = LogFactory.getLog(MapHistItemC.class);
	
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistItemC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistItemC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		MapHistItemC o = (MapHistItemC) obj;
		os.writeBitset(jsObj, "mbHistGuid", 1L);
		// Every member bit here is followed by its ln* value from the object, unlike the head
		// serializers, where some members have no ln* entry.
		os.writeInt(jsObj, "lnHistGuid", o.lnHistGuid);
		os.writeBitset(jsObj, "mbKey", 2L);
		os.writeInt(jsObj, "lnKey", o.lnKey);
		os.writeBitset(jsObj, "mbValue", 4L);
		os.writeInt(jsObj, "lnValue", o.lnValue);
		// mbAllMembers is 7, which is 1 + 2 + 4, with all three bits set.
		os.writeBitset(jsObj, "mbAllMembers", 7L);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		MapHistItemC o = (MapHistItemC) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member lnHistGuid");
		}
		o.lnHistGuid = is.readInt(jsObj, "lnHistGuid");
		if (log.isDebugEnabled()) {
			log.debug("read member lnKey");
		}
		o.lnKey = is.readInt(jsObj, "lnKey");
		if (log.isDebugEnabled()) {
			log.debug("read member lnValue");
		}
		o.lnValue = is.readInt(jsObj, "lnValue");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
	
}
