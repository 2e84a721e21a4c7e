/*
 * Converts LinkSordZ objects to and from JSON by extending JsonSerializeValueClass; the superclass
 * handles inherited members in each direction, after which the bset field moves under the key
 * "_bs" with writeBitset and readBitset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeLinkSordZ extends JsonSerializeValueClass  {

    private Log log = LogFactory.getLog(LinkSordZ.class);
    
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new LinkSordZ();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new LinkSordZ[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException  {
		super.serialize(os,jsObj,obj);

		final LinkSordZ o = (LinkSordZ) obj;
		// "_bs" is also the key deserialize reads with readBitset, so the two must stay the same
		// string.
		os.writeBitset(jsObj,"_bs", o.bset);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException  {
		if (log.isDebugEnabled()) log.debug("deserialize(");
		// Runs before bset is assigned so inherited members are restored first, matching the write
		// order.
		super.deserialize(is,jsObj,obj);

		final LinkSordZ o = (LinkSordZ) obj;
		if (log.isDebugEnabled()) log.debug("read member _bs");
		o.bset = is.readBitset(jsObj,"_bs");

		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

};
