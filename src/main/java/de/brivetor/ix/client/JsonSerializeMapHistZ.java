/*
 * Serializes MapHistZ objects on top of JsonSerializeValueClass. After the parent's entries it
 * adds the object's bset under the key _bs, and it reads bset back the same way.
 * JsonSerializeMapHeadZ produces the identical JSON.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings(value="rawtypes")
public class JsonSerializeMapHistZ extends JsonSerializeValueClass {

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
		// bset is stored with writeBitset, so deserialize must use readBitset under the same _bs
		// key.
		os.writeBitset(jsObj, "_bs", o.bset);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		// super.deserialize runs before bset is read, matching the parent-first order of
		// serialize.
		super.deserialize(is, jsObj, obj);
		MapHistZ o = (MapHistZ) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member _bs");
		}
		o.bset = is.readBitset(jsObj, "_bs");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
	
}
