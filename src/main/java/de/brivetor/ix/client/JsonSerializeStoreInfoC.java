/*
 * Writes the StoreInfoC constants to JSON as fixed ints, ignoring the passed object, and
 * deserialize only logs and assigns nothing. There are two groups: the SP_ codes, a plain sequence
 * from 0 to 12 with 5 and 7 unused, and the FLAG_ values, which are single bits.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeStoreInfoC implements JsonDataStream.Serialize {

	private Log log = LogFactory.getLog(StoreInfoC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new StoreInfoC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new StoreInfoC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		os.writeInt(jsObj, "SP_FLAT", 0); 
		os.writeInt(jsObj, "SP_64K", 1); 
		os.writeInt(jsObj, "SP_16", 2); 
		os.writeInt(jsObj, "SP_4K", 3); 
		os.writeInt(jsObj, "SP_1K", 4); 
		os.writeInt(jsObj, "SP_FULL", 6); 
		os.writeInt(jsObj, "SP_MD5_HASH", 8); 
		os.writeInt(jsObj, "SP_CENTERA", 9); 
		os.writeInt(jsObj, "SP_TSM", 10); 
		os.writeInt(jsObj, "SP_REL_FILE_PATH", 11); 
		os.writeInt(jsObj, "SP_ACTIVATOR", 12); 
		// The flag values 1, 2, 4, 8, 16, 32 and 64 are distinct powers of two, so they can be
		// combined, for example 16 + 64 = 80 sets both FLAG_READONLY and FLAG_WORM. They overlap
		// the SP_ codes numerically, so an SP_ code and a flag cannot be told apart by value
		// alone.
		os.writeInt(jsObj, "FLAG_ELO5_PATH_CHANGED", 1); 
		os.writeInt(jsObj, "FLAG_ELO5_PATH_PROTECTED", 2); 
		os.writeInt(jsObj, "FLAG_ELO5_NO_NT_SECURITY", 8); 
		os.writeInt(jsObj, "FLAG_BACKUP", 4); 
		os.writeInt(jsObj, "FLAG_READONLY", 16); 
		os.writeInt(jsObj, "FLAG_NO_RESTORE", 32); 
		os.writeInt(jsObj, "FLAG_WORM", 64); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");


		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
