package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for ProcessInfoC.
 * 
 */
public class JsonSerializeProcessInfoC implements JsonDataStream.Serialize
{
	/**
	 * The logger is named after ProcessInfoC, not after this serializer, so debug output from this
	 * class shows up under the ProcessInfoC category.
	 */
	private Log log = LogFactory.getLog(ProcessInfoC.class);
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		return new ProcessInfoC();
	};
	
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		return new ProcessInfoC[nSize];
	};
	
	/**
	 * serialize the object values to the given JSONObject.
	 * 
	 * @param os output stream to write raw binary data.
	 * @param jsObj JSONObject to write to.
	 * @param obj object to serialize.
	 *
	 * @throws JSONException if serialization failed.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{ 
		// Only fixed constant values are written and obj is never read, so every ProcessInfoC
		// instance serializes to the same JSON.
		os.writeInt(jsObj, "DELSTATUS_ALL", -1);
		os.writeInt(jsObj, "DELSTATUS_DELETED", 1);
		os.writeInt(jsObj, "DELSTATUS_VALID", 0);
		os.writeInt(jsObj, "ERRORMODE_ALL", 0);
		os.writeInt(jsObj, "ERRORMODE_CRITICAL_ONLY", 3);
		os.writeInt(jsObj, "ERRORMODE_SKIP_PROCINFO", 2);
		os.writeInt(jsObj, "ERRORMODE_SKIP_SUBTREE", 1);
		os.writeInt(jsObj, "PROCMSGMAX", 100);
	}

	/**
	 * deserialize the object values from the given JSONObject.
	 * 
	 * @param is input stream for reading raw binary data.
	 * @param jsObj JSONObject to read from.
	 * @param obj object created by createObject() and set to deserialize.
	 *
	 * @throws JSONException if deserialization failed.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj , Object obj) throws JSONException
	{ 
		// Nothing is read back from jsObj, so the object from createObject() keeps its default
		// state. Only the entry and exit markers are logged.
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
