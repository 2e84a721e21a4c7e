/*
 * Writes MapHistHeadC member bits and ln* integers into JSON, and reads back only the ln*
 * integers. Eight members get one power of two each, from 1 for histGuid up to 128 for
 * workStation. JsonSerializeMapHistC builds on this class to add a higher bit.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeMapHistHeadC implements JsonDataStream.Serialize {
	
	private Log log = LogFactory.getLog(MapHistHeadC.class);
	
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHistHeadC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHistHeadC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		MapHistHeadC o = (MapHistHeadC) obj;
		os.writeBitset(jsObj, "mbHistGuid", 1L);
		// Each ln* value is taken from the object and written right after its member bit; userId
		// and histSource have bits but no ln* entry.
		os.writeInt(jsObj, "lnHistGuid", o.lnHistGuid);
		os.writeBitset(jsObj, "mbTimeStampUTC", 2L);
		os.writeInt(jsObj, "lnTimeStampUTC", o.lnTimeStampUTC);
		os.writeBitset(jsObj, "mbMapGuid", 4L);
		os.writeInt(jsObj, "lnMapGuid", o.lnMapGuid);
		os.writeBitset(jsObj, "mbUserId", 8L);
		os.writeBitset(jsObj, "mbUserName", 16L);
		os.writeInt(jsObj, "lnUserName", o.lnUserName);
		os.writeBitset(jsObj, "mbHistSource", 32L);
		os.writeBitset(jsObj, "mbTimeStampLocal", 64L);
		os.writeInt(jsObj, "lnTimeStampLocal", o.lnTimeStampLocal);
		os.writeBitset(jsObj, "mbWorkStation", 128L);
		os.writeInt(jsObj, "lnWorkStation", o.lnWorkStation);
		// mbAllMembers is 255, the sum 1 + 2 + 4 + 8 + 16 + 32 + 64 + 128 of all eight bits above.
		os.writeBitset(jsObj, "mbAllMembers", 255L);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		MapHistHeadC o = (MapHistHeadC) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member lnHistGuid");
		}
		// The six ln* values are read in the order they were written, each under the same key, so
		// the two methods must be edited together.
		o.lnHistGuid = is.readInt(jsObj, "lnHistGuid");
		if (log.isDebugEnabled()) {
			log.debug("read member lnTimeStampUTC");
		}
		o.lnTimeStampUTC = is.readInt(jsObj, "lnTimeStampUTC");
		if (log.isDebugEnabled()) {
			log.debug("read member lnMapGuid");
		}
		o.lnMapGuid = is.readInt(jsObj, "lnMapGuid");
		if (log.isDebugEnabled()) {
			log.debug("read member lnUserName");
		}
		o.lnUserName = is.readInt(jsObj, "lnUserName");
		if (log.isDebugEnabled()) {
			log.debug("read member lnTimeStampLocal");
		}
		o.lnTimeStampLocal = is.readInt(jsObj, "lnTimeStampLocal");
		if (log.isDebugEnabled()) {
			log.debug("read member lnWorkStation");
		}
		o.lnWorkStation = is.readInt(jsObj, "lnWorkStation");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
	
}
