/*
 * Maps FindByVersion to JSON. After the parent's members it handles three strings and one boolean,
 * with the same keys in the same order when writing and reading.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByVersion extends JsonSerializeValueClass
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByVersion.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindByVersion();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new FindByVersion[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		FindByVersion o = (FindByVersion)obj;
		os.writeString(jsObj, "versionComment", o.versionComment);
		os.writeString(jsObj, "versionMD5", o.versionMD5);
		// versionNumber is handled as a string, not a number, so values are kept exactly as text
		// in the JSON.
		os.writeString(jsObj, "versionNumber", o.versionNumber);
		os.writeBoolean(jsObj, "workVersionOnly", o.workVersionOnly);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		FindByVersion o = (FindByVersion)obj;
		if(log.isDebugEnabled()) log.debug("read member versionComment");
		o.versionComment = is.readString(jsObj, "versionComment");
		if(log.isDebugEnabled()) log.debug("read member versionMD5");
		// versionMD5 is read as plain text through readString, matching writeString in serialize.
		o.versionMD5 = is.readString(jsObj, "versionMD5");
		if(log.isDebugEnabled()) log.debug("read member versionNumber");
		o.versionNumber = is.readString(jsObj, "versionNumber");
		if(log.isDebugEnabled()) log.debug("read member workVersionOnly");
		// workVersionOnly is the only boolean here; it is read with readBoolean to match
		// writeBoolean above.
		o.workVersionOnly = is.readBoolean(jsObj, "workVersionOnly");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
