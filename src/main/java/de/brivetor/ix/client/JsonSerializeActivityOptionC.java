/*
 * Serializer for ActivityOptionC that writes five fixed int values under ID_* keys after the base
 * members, and on input restores only the base members.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeActivityOptionC 	extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(ActivityOptionC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new ActivityOptionC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ActivityOptionC[size];
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException		
	{
		super.serialize(os, jsObj, obj);
		// These literals come from the code, not from obj, so every ActivityOptionC produces the
		// same five entries: 10, 11, 12, 13 and 30.
		os.writeInt(jsObj, "ID_RECEIVER", 10);
		os.writeInt(jsObj, "ID_TYPE", 11);
		os.writeInt(jsObj, "ID_STATUS", 12);
		os.writeInt(jsObj, "ID_TRANS", 13);
		os.writeInt(jsObj, "ID_VALUE", 30);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		// The ID_* keys are not read back, since they hold constants rather than instance state.
		super.deserialize(is, jsObj, obj);
		if (log.isDebugEnabled())
		{
			log.debug(")deserialize");
		}
	}
}
