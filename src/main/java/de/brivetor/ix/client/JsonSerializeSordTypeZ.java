/*
 * Serializes SordTypeZ, whose state beyond the parent's members is one long bit set. The field
 * bset travels under the JSON key "_bs" rather than under its own name, so both methods must use
 * the same key. The parent handles inherited members first in each direction.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordTypeZ extends JsonSerializeValueClass {

	private Log log = LogFactory.getLog(SordTypeZ.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SordTypeZ();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new SordTypeZ[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		SordTypeZ o = (SordTypeZ) obj; 
		os.writeBitset(jsObj, "_bs", o.bset); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");

		super.deserialize(is,  jsObj, obj);
		SordTypeZ o = (SordTypeZ) obj; 

		if (log.isDebugEnabled()) log.debug("read member _bs");
		// The whole bit set is read back in one call into the long field, replacing whatever bset
		// held before.
		o.bset = (long) is.readBitset(jsObj, "_bs");
		
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
