package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for PurgeSettings.
 * 
 */
public class JsonSerializePurgeSettings extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(PurgeSettings.class);
	@Override
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		return new PurgeSettings();
	};
	
	@Override
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		return new PurgeSettings[nSize];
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
		super.serialize(os, jsObj, obj);
		PurgeSettings o = (PurgeSettings)obj;
		// All four PurgeSettings members are plain ints, written in the order that deserialize
		// reads them back.
		os.writeInt(jsObj, "dayLimit", o.dayLimit);
		os.writeInt(jsObj, "pathId", o.pathId);
		os.writeInt(jsObj, "fileCheckMode", o.fileCheckMode);
		os.writeInt(jsObj, "startHour", o.startHour);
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
		super.deserialize(is, jsObj, obj);
		PurgeSettings o = (PurgeSettings)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member dayLimit");
		}
		// Each readInt key mirrors a writeInt key in serialize. Adding a member means changing
		// both methods.
		o.dayLimit = is.readInt(jsObj, "dayLimit");
		if (log.isDebugEnabled()) {
			log.debug("read member pathId");
		}
		o.pathId = is.readInt(jsObj, "pathId");
		if (log.isDebugEnabled()) {
			log.debug("read member fileCheckMode");
		}
		// fileCheckMode is carried as a raw int with no range check here. Any int passes through
		// unchanged.
		o.fileCheckMode = is.readInt(jsObj, "fileCheckMode");
		if (log.isDebugEnabled()) {
			log.debug("read member startHour");
		}
		// startHour is also copied without validation, so any value stored in the object is
		// preserved as is.
		o.startHour = is.readInt(jsObj, "startHour");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
