package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for ProcessScript.
 * 
 */
public class JsonSerializeProcessScript extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(ProcessScript.class);
	@Override
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		return new ProcessScript();
	};
	
	@Override
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		return new ProcessScript[nSize];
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
	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{ 
		// Superclass fields go first, then name, processPostfix and tag in the same order that
		// deserialize reads them.
		super.serialize(os, jsObj, obj);
		ProcessScript o = (ProcessScript)obj;
		os.writeString(jsObj, "name", o.name);
		// processPostfix is written as a JSON boolean, so it is read back with readBoolean and not
		// as an int or string.
		os.writeBoolean(jsObj, "processPostfix", o.processPostfix);
		os.writeString(jsObj, "tag", o.tag);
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
	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj , Object obj) throws JSONException
	{ 
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		// The superclass state is restored before the three ProcessScript members are assigned.
		super.deserialize(is, jsObj, obj);
		ProcessScript o = (ProcessScript)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member name");
		}
		o.name = is.readString(jsObj, "name");
		if (log.isDebugEnabled()) {
			log.debug("read member processPostfix");
		}
		// The boolean reader must match the writer used for processPostfix. A string or int reader
		// would not interpret it the same way.
		o.processPostfix = is.readBoolean(jsObj, "processPostfix");
		if (log.isDebugEnabled()) {
			log.debug("read member tag");
		}
		o.tag = is.readString(jsObj, "tag");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
