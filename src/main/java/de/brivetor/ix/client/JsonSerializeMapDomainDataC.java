/*
 * Maps MapDomainDataC to and from JSON. serialize writes three fixed bitset entries plus the
 * object's lnName, and deserialize reads lnName back into the given object. New instances come
 * from createObject and arrays from createArray.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings(value="rawtypes")
public class JsonSerializeMapDomainDataC implements JsonDataStream.Serialize {

	private Log log = LogFactory.getLog(MapDomainDataC.class);
	
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapDomainDataC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapDomainDataC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		MapDomainDataC o = (MapDomainDataC) obj;
		// The bitset values are constants, not object state: mbFlags is 1, mbName is 2, and
		// mbAllMembers is 3, the OR of both (1 | 2).
		os.writeBitset(jsObj, "mbFlags", 1L);
		os.writeBitset(jsObj, "mbName", 2L);
		os.writeInt(jsObj, "lnName", o.lnName);
		os.writeBitset(jsObj, "mbAllMembers", 3L);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		MapDomainDataC o = (MapDomainDataC) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member lnName");
		}
		// Of the entries written, lnName is the one read back; the mb* constants are not restored
		// into the object.
		o.lnName = is.readInt(jsObj, "lnName");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}   
	
}
