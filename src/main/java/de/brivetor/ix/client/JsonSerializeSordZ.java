/*
 * Serializes SordZ in the same way: after the parent serializer's pass, the single long field bset
 * is written and read under the key "_bs". Because the field name and the JSON key differ,
 * renaming the field needs no change here. Changing the key, however, stops JSON written with the
 * old key from being read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordZ extends JsonSerializeValueClass {

	private Log log = LogFactory.getLog(SordZ.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SordZ();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new SordZ[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		SordZ o = (SordZ) obj; 
		os.writeBitset(jsObj, "_bs", o.bset); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");

		super.deserialize(is,  jsObj, obj);
		SordZ o = (SordZ) obj; 

		if (log.isDebugEnabled()) log.debug("read member _bs");
		o.bset = (long) is.readBitset(jsObj, "_bs");
		
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
