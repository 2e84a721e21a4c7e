/*
 * Converts UserProfileData objects to and from JSON on top of JsonSerializeValueClass. It handles
 * an int user plus string key and value, written and read under keys equal to their field names in
 * the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserProfileData extends JsonSerializeValueClass {
	private Log log = LogFactory.getLog(UserProfileData.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserProfileData();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserProfileData[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		// Base serialize writes nothing, but it is kept first to match the layering of the other
		// value-class serializers here.
		super.serialize(os, jsObj, obj);
		UserProfileData o = (UserProfileData) obj;
		os.writeInt(jsObj, "user", o.user);
		os.writeString(jsObj, "key", o.key);
		os.writeString(jsObj, "value", o.value);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		// The base class runs first and sets changedMembers to -1, after which the three members
		// are overwritten from the JSON.
		super.deserialize(is, jsObj, obj);
		UserProfileData o = (UserProfileData) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member user");
		}
		o.user = is.readInt(jsObj, "user");
		if (log.isDebugEnabled()) {
			log.debug("read member key");
		}
		o.key = is.readString(jsObj, "key");
		if (log.isDebugEnabled()) {
			log.debug("read member value");
		}
		o.value = is.readString(jsObj, "value");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
