/*
 * Converts UserProfile objects to and from JSON on top of JsonSerializeValueClass. Four KeyValue
 * arrays, a user id string, two boolean flags and a group id are written under keys equal to their
 * field names. deserialize reads the same keys back in the same order, after the base class has
 * set changedMembers to -1. Array members are rebuilt by element class name and cast to
 * KeyValue[].
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserProfile extends JsonSerializeValueClass {
	private Log log = LogFactory.getLog(UserProfile.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserProfile();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserProfile[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		super.serialize(os, jsObj, obj);
		UserProfile o = (UserProfile) obj;
		os.writeArrayObject(jsObj, "options", o.options);
		os.writeString(jsObj, "userId", o.userId);
		// Booleans are written with writeBoolean and read back with readBoolean under the same
		// keys, so both sides must use identical key literals.
		os.writeBoolean(jsObj, "excludeGroupValues", o.excludeGroupValues);
		os.writeBoolean(jsObj, "excludeDefaultValues", o.excludeDefaultValues);
		os.writeArrayObject(jsObj, "userOptions", o.userOptions);
		os.writeArrayObject(jsObj, "groupOptions", o.groupOptions);
		os.writeArrayObject(jsObj, "defaultOptions", o.defaultOptions);
		os.writeInt(jsObj, "groupId", o.groupId);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		UserProfile o = (UserProfile) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member options");
		}
		// The element type is passed as a fully qualified class name string. Renaming or moving
		// KeyValue means changing this literal in all four reads, and the returned array must be a
		// KeyValue[] or the cast fails.
		o.options = (KeyValue[]) is.readArrayObject(jsObj,
				"de.brivetor.ix.client.KeyValue", "options");
		if (log.isDebugEnabled()) {
			log.debug("read member userId");
		}
		o.userId = is.readString(jsObj, "userId");
		if (log.isDebugEnabled()) {
			log.debug("read member excludeGroupValues");
		}
		o.excludeGroupValues = is.readBoolean(jsObj, "excludeGroupValues");
		if (log.isDebugEnabled()) {
			log.debug("read member excludeDefaultValues");
		}
		o.excludeDefaultValues = is.readBoolean(jsObj, "excludeDefaultValues");
		if (log.isDebugEnabled()) {
			log.debug("read member userOptions");
		}
		o.userOptions = (KeyValue[]) is.readArrayObject(jsObj,
				"de.brivetor.ix.client.KeyValue", "userOptions");
		if (log.isDebugEnabled()) {
			log.debug("read member groupOptions");
		}
		o.groupOptions = (KeyValue[]) is.readArrayObject(jsObj,
				"de.brivetor.ix.client.KeyValue", "groupOptions");
		if (log.isDebugEnabled()) {
			log.debug("read member defaultOptions");
		}
		o.defaultOptions = (KeyValue[]) is.readArrayObject(jsObj,
				"de.brivetor.ix.client.KeyValue", "defaultOptions");
		if (log.isDebugEnabled()) {
			log.debug("read member groupId");
		}
		o.groupId = is.readInt(jsObj, "groupId");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
