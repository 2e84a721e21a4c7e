/*
 * Maps KeywordListC objects to and from JSON through the JsonDataStream.Serialize contract:
 * createObject and createArray make instances, serialize writes into a JSONObject and deserialize
 * assigns fields from one. Output holds six fixed bitset masks plus three int members, while input
 * restores only the int members lnId, lnGuid and lnTStamp.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeKeywordListC implements JsonDataStream.Serialize {

    private Log log = LogFactory.getLog(KeywordListC.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new KeywordListC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new KeywordListC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException  {
		final KeywordListC o = (KeywordListC) obj;

		// The masks are the single bits 1, 2, 4, 8, 16 and 32, written as constants whatever the
		// object's state.
		os.writeBitset(jsObj,"mbStatus", 1L);
		os.writeBitset(jsObj,"mbId", 2L);
		os.writeInt(jsObj,"lnId", o.lnId);
		os.writeBitset(jsObj,"mbGuid", 4L);
		os.writeInt(jsObj,"lnGuid", o.lnGuid);
		os.writeBitset(jsObj,"mbTStamp", 8L);
		os.writeInt(jsObj,"lnTStamp", o.lnTStamp);
		os.writeBitset(jsObj,"mbUserId", 16L);
		os.writeBitset(jsObj,"mbLockId", 32L);

		// 63 is the sum 1+2+4+8+16+32, so it has the bit of each mask above set.
		os.writeBitset(jsObj,"mbAllMembers", 63L);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException  {
		if (log.isDebugEnabled()) log.debug("deserialize(");

		// A ClassCastException arises here if obj is not a KeywordListC.
		final KeywordListC o = (KeywordListC) obj;

		if (log.isDebugEnabled()) log.debug("read member lnId");
		o.lnId =		is.readInt(jsObj,"lnId");

		if (log.isDebugEnabled()) log.debug("read member lnGuid");
		o.lnGuid =		is.readInt(jsObj,"lnGuid");

		if (log.isDebugEnabled()) log.debug("read member lnTStamp");
		o.lnTStamp =		is.readInt(jsObj,"lnTStamp");

		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
