/*
 * Extends the ActivityDataC serializer for ActivityC. On output it adds three values taken from
 * ActivityC's static fields, and on input it reads nothing beyond what the base class reads.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeActivityC 	extends JsonSerializeActivityDataC
{
	private Log log = LogFactory.getLog(ActivityC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new ActivityC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ActivityC[size];
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException		
	{
		super.serialize(os, jsObj, obj);
		// These are static fields of ActivityC, so they are the same for every object serialized;
		// obj itself is used only by the base class.
		os.writeObject(jsObj, "mbOnlyGuid", ActivityC.mbOnlyGuid);
		os.writeObject(jsObj, "mbActivityAndObjectGuid", ActivityC.mbActivityAndObjectGuid);
		os.writeObject(jsObj, "mbAll", ActivityC.mbAll);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		// The three keys written by serialize are not read back, so only the base class's ln*
		// members are restored.
		super.deserialize(is, jsObj, obj);
		if (log.isDebugEnabled())
		{
			log.debug(")deserialize");
		}
	}
}
