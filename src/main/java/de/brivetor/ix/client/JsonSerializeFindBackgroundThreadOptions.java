/*
 * Maps FindBackgroundThreadOptions to and from a JSONObject after the JsonSerializeValueClass
 * part. The mapped fields are three boolean flags, an int sortOrder, an array of UserInfo objects,
 * a string array of guids and two date strings. The nested UserInfo elements are written with
 * writeArrayObject and read back with readArrayObject, which is given the element class by its
 * fully qualified name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindBackgroundThreadOptions extends JsonSerializeValueClass{

	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindBackgroundThreadOptions.class);

	@Override	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindBackgroundThreadOptions();
	}

	@Override
	public Object createArray(int length) throws InstantiationException, IllegalAccessException {
		return new FindBackgroundThreadOptions[length];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object data) throws JSONException {
		super.serialize(os, jsObj, data);

		FindBackgroundThreadOptions o = (FindBackgroundThreadOptions) data;
		os.writeBoolean(jsObj, "inclActiveJobs", o.inclActiveJobs);
		os.writeBoolean(jsObj, "inclFinishedJobs", o.inclFinishedJobs);
		os.writeBoolean(jsObj, "inclFullInfo", o.inclFullInfo);
		os.writeInt(jsObj, "sortOrder", o.sortOrder);
		// userInfo is an array of nested objects, while guids is an array of plain strings, so
		// each uses its own write method.
		os.writeArrayObject(jsObj, "userInfo", o.userInfo);
		os.writeArrayString(jsObj, "guids", o.guids);
		os.writeString(jsObj, "dateAfter", o.dateAfter);
		os.writeString(jsObj, "dateBefore", o.dateBefore);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object data)
	throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		super.deserialize(is, jsObj, data);
		

		FindBackgroundThreadOptions o = (FindBackgroundThreadOptions) data;
		if (log.isDebugEnabled())
			log.debug("read member inclActiveJobs");
		o.inclActiveJobs = is.readBoolean(jsObj, "inclActiveJobs");
		if (log.isDebugEnabled())
			log.debug("read member inclFinishedJobs");
		o.inclFinishedJobs = is.readBoolean(jsObj, "inclFinishedJobs");
		if (log.isDebugEnabled())
			log.debug("read member inclFullInfo");
		o.inclFullInfo = is.readBoolean(jsObj, "inclFullInfo");
		if (log.isDebugEnabled())
			log.debug("read member sortOrder");
		// sortOrder is read as a plain int, and its permitted values are not checked in this
		// method.
		o.sortOrder = is.readInt(jsObj, "sortOrder");
		if (log.isDebugEnabled())
			log.debug("read member userInfo");
		// Only the string literal refers to UserInfo here, so the compiler will not flag a renamed
		// or moved class. The result is cast to UserInfo[], so an array of any other runtime type
		// fails with a ClassCastException.
		o.userInfo = (UserInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.UserInfo", "userInfo");
		if (log.isDebugEnabled())
			log.debug("read member guids");
		o.guids = is.readArrayString(jsObj, "guids");
		if (log.isDebugEnabled())
			log.debug("read member dateAfter");
		o.dateAfter = is.readString(jsObj, "dateAfter");
		if (log.isDebugEnabled())
			log.debug("read member dateBefore");
		o.dateBefore = is.readString(jsObj, "dateBefore");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
