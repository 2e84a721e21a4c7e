/*
 * Writes the SortOrderC constants to JSON as fixed ints, ignoring the object passed in, and
 * deserialize assigns nothing. The codes run from 1000 to 1006, with 1999 set apart, and several
 * names are aliases for an existing code.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSortOrderC implements JsonDataStream.Serialize {

	private Log log = LogFactory.getLog(SortOrderC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SortOrderC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new SortOrderC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		os.writeInt(jsObj, "MANUAL", 1000); 
		os.writeInt(jsObj, "ALPHA", 1001); 
		os.writeInt(jsObj, "XDATE", 1002); 
		os.writeInt(jsObj, "IDATE", 1003); 
		os.writeInt(jsObj, "IXDATE", 1004); 
		os.writeInt(jsObj, "IIDATE", 1005); 
		os.writeInt(jsObj, "IALPHA", 1006); 
		// DEFAULT and USERNAME both equal ALPHA's 1001, and IUSERNAME below equals IALPHA's 1006,
		// so a reader cannot map these numbers back to one unique name.
		os.writeInt(jsObj, "DEFAULT", 1001); 
		os.writeInt(jsObj, "NONE", 1999); 
		os.writeInt(jsObj, "USERNAME", 1001); 
		os.writeInt(jsObj, "IUSERNAME", 1006); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");


		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
