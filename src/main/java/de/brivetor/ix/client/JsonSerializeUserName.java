/*
 * Converts UserName objects to and from JSON, extending JsonSerializeValueClass so the base class
 * handles its step first. Five members are written and read back under keys equal to their field
 * names, in the same order on both sides.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserName extends JsonSerializeValueClass {
	private Log log = LogFactory.getLog(UserName.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserName();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserName[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		// The base step writes nothing, but it is called first so that any base-class output comes
		// before this class's keys.
		super.serialize(os, jsObj, obj);
		UserName o = (UserName) obj;
		os.writeInt(jsObj, "id", o.id);
		os.writeString(jsObj, "name", o.name);
		os.writeInt(jsObj, "type", o.type);
		os.writeInt(jsObj, "flags", o.flags);
		os.writeInt(jsObj, "flags2", o.flags2);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		// Base deserialize sets changedMembers to -1 on the object before the members below are
		// filled in.
		super.deserialize(is, jsObj, obj);
		UserName o = (UserName) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member id");
		}
		o.id = is.readInt(jsObj, "id");
		if (log.isDebugEnabled()) {
			log.debug("read member name");
		}
		o.name = is.readString(jsObj, "name");
		if (log.isDebugEnabled()) {
			log.debug("read member type");
		}
		o.type = is.readInt(jsObj, "type");
		if (log.isDebugEnabled()) {
			log.debug("read member flags");
		}
		o.flags = is.readInt(jsObj, "flags");
		if (log.isDebugEnabled()) {
			log.debug("read member flags2");
		}
		o.flags2 = is.readInt(jsObj, "flags2");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
