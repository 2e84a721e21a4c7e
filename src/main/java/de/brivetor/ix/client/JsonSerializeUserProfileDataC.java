/*
 * Converts UserProfileDataC objects to and from JSON. serialize writes member-mask constants as
 * bitsets, interleaved with the instance ints lnKey and lnValue. deserialize reads back only those
 * two ints.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserProfileDataC implements JsonDataStream.Serialize {
	private Log log = LogFactory.getLog(UserProfileDataC.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserProfileDataC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserProfileDataC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		UserProfileDataC o = (UserProfileDataC) obj;
		// The mask bits are distinct powers of two: mbUser is 1, mbKey is 2 and mbValue is 4.
		os.writeBitset(jsObj, "mbUser", 1);
		os.writeBitset(jsObj, "mbKey", 2);
		os.writeInt(jsObj, "lnKey", o.lnKey);
		os.writeBitset(jsObj, "mbValue", 4);
		os.writeInt(jsObj, "lnValue", o.lnValue);
		// mbAllMembers is 7, which is 1 | 2 | 4, so it has exactly the three member bits set.
		os.writeBitset(jsObj, "mbAllMembers", 7);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		UserProfileDataC o = (UserProfileDataC) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member lnKey");
		}
		o.lnKey = is.readInt(jsObj, "lnKey");
		if (log.isDebugEnabled()) {
			log.debug("read member lnValue");
		}
		o.lnValue = is.readInt(jsObj, "lnValue");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
