/*
 * Maps the single projectName string of a FindActivityProjectsInfo to and from a JSONObject. In
 * each direction, JsonSerializeValueClass first handles its own part of the same object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindActivityProjectsInfo extends JsonSerializeValueClass{

	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindActivityProjectsInfo.class);

	@Override	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindActivityProjectsInfo();
	}

	@Override
	public Object createArray(int length) throws InstantiationException, IllegalAccessException {
		// Returns an array of nulls of the requested length. Zero gives an empty array, and a
		// negative length throws NegativeArraySizeException.
		return new FindActivityProjectsInfo[length];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object data) throws JSONException {
		super.serialize(os, jsObj, data);

		FindActivityProjectsInfo o = (FindActivityProjectsInfo) data;
		os.writeString(jsObj, "projectName", o.projectName);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object data)
	throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		super.deserialize(is, jsObj, data);
		

		FindActivityProjectsInfo o = (FindActivityProjectsInfo) data;
		if (log.isDebugEnabled())
			log.debug("read member projectName");
		// The key must stay identical to the one used in serialize, or the value written there
		// will not be found under this name.
		o.projectName = is.readString(jsObj, "projectName");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
