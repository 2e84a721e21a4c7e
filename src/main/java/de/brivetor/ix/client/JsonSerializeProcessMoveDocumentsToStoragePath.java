package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for ProcessMoveDocumentsToStoragePath.
 * 
 */
public class JsonSerializeProcessMoveDocumentsToStoragePath extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(ProcessMoveDocumentsToStoragePath.class);
	@Override
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		return new ProcessMoveDocumentsToStoragePath();
	};
	
	@Override
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		return new ProcessMoveDocumentsToStoragePath[nSize];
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
		// The superclass writes its members first, and this class adds pathId to the same jsObj
		// afterwards.
		super.serialize(os, jsObj, obj);
		// The cast throws ClassCastException if obj is not a ProcessMoveDocumentsToStoragePath.
		// Callers must pass an object of the matching type.
		ProcessMoveDocumentsToStoragePath o = (ProcessMoveDocumentsToStoragePath)obj;
		os.writeString(jsObj, "pathId", o.pathId);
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
		// Superclass members are read first, mirroring the order used in serialize.
		super.deserialize(is, jsObj, obj);
		ProcessMoveDocumentsToStoragePath o = (ProcessMoveDocumentsToStoragePath)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member pathId");
		}
		// The key must match the one used in serialize exactly, or the value would not round-trip.
		o.pathId = is.readString(jsObj, "pathId");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
