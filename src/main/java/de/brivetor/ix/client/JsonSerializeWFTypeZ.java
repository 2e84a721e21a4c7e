/*
 * Maps WFTypeZ objects to JSON. After the inherited members, its own bset field is stored as a
 * bitset under the key "_bs" and read back from that same key. createObject and createArray supply
 * the instances the stream fills while reading.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFTypeZ extends JsonSerializeValueClass {
	private Log log = LogFactory.getLog(WFTypeZ.class);

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WFTypeZ();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new WFTypeZ[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		WFTypeZ o = (WFTypeZ) obj;
		// The JSON key "_bs" differs from the field name bset, so serialize and deserialize must
		// both use this exact key.
		os.writeBitset(jsObj, "_bs", o.bset);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		WFTypeZ o = (WFTypeZ) obj;
		if (log.isDebugEnabled())
			log.debug("read member _bs");
		o.bset = is.readBitset(jsObj, "_bs");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
