/*
 * Converts UserTaskSortOrderZ objects to and from JSON on top of JsonSerializeValueClass; the
 * object's whole state is a single bitset field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserTaskSortOrderZ extends JsonSerializeValueClass {
	private Log log = LogFactory.getLog(UserTaskSortOrderZ.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserTaskSortOrderZ();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserTaskSortOrderZ[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		super.serialize(os, jsObj, obj);
		UserTaskSortOrderZ o = (UserTaskSortOrderZ) obj;
		// The field bset is stored under the key "_bs", not under its own name. readBitset at the
		// other end uses the same key, so both literals must change together.
		os.writeBitset(jsObj, "_bs", o.bset);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		// The base class sets changedMembers to -1 first, then bset is replaced from the JSON.
		super.deserialize(is, jsObj, obj);
		UserTaskSortOrderZ o = (UserTaskSortOrderZ) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member _bs");
		}
		o.bset = is.readBitset(jsObj, "_bs");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
