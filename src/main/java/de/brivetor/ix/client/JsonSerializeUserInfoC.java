/*
 * Converts UserInfoC objects to and from JSON through the JsonDataStream.Serialize interface.
 * serialize writes a fixed set of constant values under their own keys, then the object's four
 * length fields and two GUID strings. deserialize reads back only those six instance members, so
 * any constant keys in incoming JSON are ignored. Both methods cast obj to UserInfoC, so any other
 * type throws ClassCastException.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserInfoC implements JsonDataStream.Serialize {
	/**
	 * The logger is named after UserInfoC rather than this serializer, so its debug output appears
	 * under that category.
	 */
	private Log log = LogFactory.getLog(UserInfoC.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserInfoC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserInfoC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		UserInfoC o = (UserInfoC) obj;
		// These values are written from literals, not read from o, so every serialized object
		// carries the same numbers and strings whatever its state.
		os.writeInt(jsObj, "MAX_USERPROP", 8);
		os.writeInt(jsObj, "MAX_KEY", 254);
		os.writeInt(jsObj, "MAX_USERS", 16384);
		os.writeInt(jsObj, "MAX_GROUPS", 16384);
		os.writeInt(jsObj, "MAX_PERSISTENT_GROUPS", 16384);
		os.writeInt(jsObj, "TYPE_USER", 1);
		os.writeInt(jsObj, "TYPE_GROUP", 0);
		os.writeInt(jsObj, "MAX_NAME", 64);
		os.writeInt(jsObj, "PROP_NAME_OS", 0);
		os.writeInt(jsObj, "PROP_NAME_EMAIL", 1);
		os.writeInt(jsObj, "PROP_ACTION", 3);
		os.writeString(jsObj, "PROP_ACTION_USER_SHOULD_CHANGE_PASSWORD", "PW");
		os.writeString(jsObj, "PROP_ACTION_USER_MUST_CHANGE_PASSWORD", "PWf");
		os.writeString(jsObj, "PROP_ACTION_END_PASSWORD_DATE", "EX");
		os.writeInt(jsObj, "PROP_GUID", 4);
		// Only these four ints and the two GUID strings below come from the object, and they are
		// the members deserialize restores.
		os.writeInt(jsObj, "lnName", o.lnName);
		os.writeInt(jsObj, "lnPwd", o.lnPwd);
		os.writeInt(jsObj, "lnDesc", o.lnDesc);
		os.writeInt(jsObj, "lnUserProp", o.lnUserProp);
		os.writeInt(jsObj, "ID_EVERYONE_GROUP", 9999);
		os.writeInt(jsObj, "ID_ADMINISTRATOR", 0);
		os.writeString(jsObj, "GUID_EVERYONE_GROUP", o.GUID_EVERYONE_GROUP);
		os.writeString(jsObj, "GUID_ADMINISTRATOR", o.GUID_ADMINISTRATOR);
		os.writeString(jsObj, "PWD_VALUE_IGNORE", "(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd");
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		UserInfoC o = (UserInfoC) obj;
		// Each read is preceded by a debug line naming the member, so if a JSONException stops
		// deserialization the last such line shows which key was being read.
		if (log.isDebugEnabled()) {
			log.debug("read member lnName");
		}
		o.lnName = is.readInt(jsObj, "lnName");
		if (log.isDebugEnabled()) {
			log.debug("read member lnPwd");
		}
		o.lnPwd = is.readInt(jsObj, "lnPwd");
		if (log.isDebugEnabled()) {
			log.debug("read member lnDesc");
		}
		o.lnDesc = is.readInt(jsObj, "lnDesc");
		if (log.isDebugEnabled()) {
			log.debug("read member lnUserProp");
		}
		o.lnUserProp = is.readInt(jsObj, "lnUserProp");
		if (log.isDebugEnabled()) {
			log.debug("read member GUID_EVERYONE_GROUP");
		}
		o.GUID_EVERYONE_GROUP = is.readString(jsObj, "GUID_EVERYONE_GROUP");
		if (log.isDebugEnabled()) {
			log.debug("read member GUID_ADMINISTRATOR");
		}
		o.GUID_ADMINISTRATOR = is.readString(jsObj, "GUID_ADMINISTRATOR");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
