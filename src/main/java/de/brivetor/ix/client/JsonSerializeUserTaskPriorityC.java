/*
 * Supplies the JSON form of UserTaskPriorityC, which carries only constants. serialize ignores obj
 * and writes four fixed ints, while deserialize reads nothing and leaves obj unchanged.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserTaskPriorityC implements JsonDataStream.Serialize {
	private Log log = LogFactory.getLog(UserTaskPriorityC.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserTaskPriorityC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserTaskPriorityC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		// The range is 0 to 2, with HIGHEST equal to MIN and LOWEST equal to MAX, so a smaller
		// number means a higher priority.
		os.writeInt(jsObj, "MIN", 0);
		os.writeInt(jsObj, "MAX", 2);
		os.writeInt(jsObj, "HIGHEST", 0);
		os.writeInt(jsObj, "LOWEST", 2);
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
