package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for PurgeStatus.
 * 
 */
public class JsonSerializePurgeStatus extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(PurgeStatus.class);
	@Override
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		return new PurgeStatus();
	};
	
	@Override
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		return new PurgeStatus[nSize];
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
		PurgeStatus o = (PurgeStatus)obj;
		// Mixed types are written here: a boolean, an int and two strings. Each reader call in
		// deserialize must use the matching type for its key.
		os.writeBoolean(jsObj, "isRunning", o.isRunning);
		os.writeInt(jsObj, "numberOfDocsPurged", o.numberOfDocsPurged);
		// lastPurgeTime is carried as a string, not a numeric timestamp, so no date conversion
		// happens in either direction.
		os.writeString(jsObj, "lastPurgeTime", o.lastPurgeTime);
		os.writeString(jsObj, "errorMessage", o.errorMessage);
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
		PurgeStatus o = (PurgeStatus)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member isRunning");
		}
		// The reads mirror the write order and types exactly: isRunning, numberOfDocsPurged,
		// lastPurgeTime, errorMessage.
		o.isRunning = is.readBoolean(jsObj, "isRunning");
		if (log.isDebugEnabled()) {
			log.debug("read member numberOfDocsPurged");
		}
		o.numberOfDocsPurged = is.readInt(jsObj, "numberOfDocsPurged");
		if (log.isDebugEnabled()) {
			log.debug("read member lastPurgeTime");
		}
		o.lastPurgeTime = is.readString(jsObj, "lastPurgeTime");
		if (log.isDebugEnabled()) {
			log.debug("read member errorMessage");
		}
		// errorMessage is copied as whatever readString yields, and is assigned directly without
		// any check.
		o.errorMessage = is.readString(jsObj, "errorMessage");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
