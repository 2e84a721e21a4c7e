/*
 * Serializes MapHistZ objects on top of JsonSerializeValueClass. After the parent's entries it
 * stores the object's bset under the key _bs and restores it the same way, which is the same JSON
 * that JsonSerializeMapHistZ produces.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings(value="rawtypes")
public class JsonSerializeMapHeadZ extends JsonSerializeValueClass {

	/**
	 * The logger category is MapHistZ, the type this serializer creates and casts to.
	 */
	private Log log = LogFactory.getLog(MapHistZ.class);
	
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistZ();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistZ[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		MapHistZ o = (MapHistZ) obj;
		os.writeBitset(jsObj, "_bs", o.bset);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		MapHistZ o = (MapHistZ) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member _bs");
		}
		// readBitset must match writeBitset under the same _bs key for bset to survive the round
		// trip.
		o.bset = is.readBitset(jsObj, "_bs");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
	
}
