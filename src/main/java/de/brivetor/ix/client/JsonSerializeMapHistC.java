/*
 * Extends the MapHistHeadC serializer. After the head's member bits and ln* values, it adds the
 * histItems bit, two combined masks and the two static mbAll sets. Deserialization is left
 * entirely to the head serializer.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeMapHistC extends JsonSerializeMapHistHeadC {

	private Log log = LogFactory.getLog(MapHistC.class);

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		// mbHistItems is 1048576 (2^20). mbAllMembers, 2097151, is 2^21 − 1: every bit up to and
		// including that one. mbAllMembersNoItems, 1048575, is that mask minus the histItems bit.
		os.writeBitset(jsObj, "mbHistItems", 1048576L);
		os.writeBitset(jsObj, "mbAllMembers", 2097151L);
		os.writeBitset(jsObj, "mbAllMembersNoItems", 1048575L);

		os.writeObject(jsObj, "mbAll", MapHistC.mbAll);
		os.writeObject(jsObj, "mbAllNoItems", MapHistC.mbAllNoItems);
	}

	@Override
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
