/*
 * Converts KeywordZ objects to and from JSON by extending JsonSerializeValueClass: each direction
 * first lets the superclass handle inherited members, then moves the bset field under the key
 * "_bs" as a bitset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeKeywordZ extends JsonSerializeValueClass  {

    private Log log = LogFactory.getLog(KeywordZ.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new KeywordZ();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new KeywordZ[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException  {
		// Runs first so the inherited members go into the same JSONObject before the subclass adds
		// "_bs".
		super.serialize(os,jsObj,obj);

		final KeywordZ o = (KeywordZ) obj;
		os.writeBitset(jsObj,"_bs", o.bset);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException  {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		// Inherited members are filled in before bset, so the read order mirrors serialize.
		super.deserialize(is,jsObj,obj);

		final KeywordZ o = (KeywordZ) obj;
		if (log.isDebugEnabled()) log.debug("read member _bs");
		o.bset = is.readBitset(jsObj,"_bs");

		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
