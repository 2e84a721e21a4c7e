/*
 * Writes MapHeadC member-bit constants and three ln* integers into JSON, and reads only those
 * three integers back. The bits 1, 2, 4, 8 and 16 go to id, lockId, objId, TStamp and guid, one
 * power of two each, so they can be OR-ed into one mask.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeMapHeadC implements JsonDataStream.Serialize {
	
	private Log log = LogFactory.getLog(MapHeadC.class);
	
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapHeadC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapHeadC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		MapHeadC o = (MapHeadC) obj;
		os.writeBitset(jsObj, "mbId", 1L);
		// ln* entries exist for id, TStamp and guid, but not for lockId or objId.
		os.writeInt(jsObj, "lnId", o.lnId);
		os.writeBitset(jsObj, "mbLockId", 2L);
		os.writeBitset(jsObj, "mbObjId", 4L);
		os.writeBitset(jsObj, "mbTStamp", 8L);
		os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
		os.writeBitset(jsObj, "mbGuid", 16L);
		os.writeInt(jsObj, "lnGuid", o.lnGuid);
		// mbAllMembers is 31, the sum 1 + 2 + 4 + 8 + 16 of every bit above, so it stays a
		// complete mask only while it covers each member bit.
		os.writeBitset(jsObj, "mbAllMembers", 31L);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		MapHeadC o = (MapHeadC) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member lnId");
		}
		o.lnId = is.readInt(jsObj, "lnId");
		if (log.isDebugEnabled()) {
			log.debug("read member lnTStamp");
		}
		o.lnTStamp = is.readInt(jsObj, "lnTStamp");
		if (log.isDebugEnabled()) {
			log.debug("read member lnGuid");
		}
		o.lnGuid = is.readInt(jsObj, "lnGuid");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
	
}
