/*
 * Maps FindConfigFileInfo to JSON on top of the parent's members. It handles a string array
 * "names", a boolean "inclDeputy" and a string "postboxUserId", in matching order for both
 * directions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindConfigFileInfo extends JsonSerializeValueClass
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindConfigFileInfo.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindConfigFileInfo();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new FindConfigFileInfo[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		FindConfigFileInfo o = (FindConfigFileInfo)obj;
		// names uses the string-array writer; deserialize reads it back with readArrayString under
		// the same key.
		os.writeArrayString(jsObj, "names", o.names);
		os.writeBoolean(jsObj, "inclDeputy", o.inclDeputy);
		os.writeString(jsObj, "postboxUserId", o.postboxUserId);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		// The parent's deserialize runs first, so inherited members are set before the three local
		// ones.
		super.deserialize(is, jsObj, obj);
		FindConfigFileInfo o = (FindConfigFileInfo)obj;
		if(log.isDebugEnabled()) log.debug("read member names");
		o.names = is.readArrayString(jsObj, "names");
		if(log.isDebugEnabled()) log.debug("read member inclDeputy");
		o.inclDeputy = is.readBoolean(jsObj, "inclDeputy");
		if(log.isDebugEnabled()) log.debug("read member postboxUserId");
		// postboxUserId is read last, mirroring its position in serialize.
		o.postboxUserId = is.readString(jsObj, "postboxUserId");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
