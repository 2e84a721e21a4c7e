package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for PurgeSettingsC.
 * 
 */
public class JsonSerializePurgeSettingsC extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(PurgeSettingsC.class);
	@Override
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		return new PurgeSettingsC();
	};
	
	@Override
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		return new PurgeSettingsC[nSize];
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
		// The superclass writes first. Then constant values follow, which do not depend on obj.
		super.serialize(os, jsObj, obj);
		// The value -1 is written for START_EVERY_HOUR next to the positive COMPARE_* codes 1 to
		// 3, so all of them are distinct values.
		os.writeInt(jsObj, "START_EVERY_HOUR", -1);
		os.writeInt(jsObj, "COMPARE_OFF", 1);
		os.writeInt(jsObj, "COMPARE_SIZE", 2);
		os.writeInt(jsObj, "COMPARE_CONTENT", 3);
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
		// Only the superclass reads anything. No constant written in serialize is restored, so the
		// fields keep their defaults.
		super.deserialize(is, jsObj, obj);
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
