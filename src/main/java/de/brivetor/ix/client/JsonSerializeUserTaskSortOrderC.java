/*
 * Supplies the JSON form of UserTaskSortOrderC, a constants-only type. serialize ignores obj and
 * writes three long bitset values and three static sort-order objects, while deserialize reads
 * nothing.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserTaskSortOrderC implements JsonDataStream.Serialize {
	private Log log = LogFactory.getLog(UserTaskSortOrderC.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserTaskSortOrderC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserTaskSortOrderC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		// Each ordering is identified by a distinct long, 0, 1 or 2, under a key prefixed with
		// bset.
		os.writeLong(jsObj, "bsetPRIORITY_DATE_NAME", 0L);
		os.writeLong(jsObj, "bsetDATE_PRIORITY_NAME", 1L);
		os.writeLong(jsObj, "bsetNAME_PRIORITY_DATE", 2L);
		// These are static fields of UserTaskSortOrderC, written as nested objects rather than as
		// numbers.
		os.writeObject(jsObj, "PRIORITY_DATE_NAME",
				UserTaskSortOrderC.PRIORITY_DATE_NAME);
		os.writeObject(jsObj, "DATE_PRIORITY_NAME",
				UserTaskSortOrderC.DATE_PRIORITY_NAME);
		os.writeObject(jsObj, "NAME_PRIORITY_DATE",
				UserTaskSortOrderC.NAME_PRIORITY_DATE);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
