/*
 * Converts ActivityOption objects to and from JSONObject. It handles the JsonSerializeValueClass
 * members first, then an int id, a string name, five booleans and a string array of keywords, each
 * under a key equal to its field name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeActivityOption 	extends JsonSerializeValueClass
{
	/**
	 * Logger keyed to ActivityOption rather than to this serializer.
	 */
	private Log log = LogFactory.getLog(ActivityOption.class);

	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new ActivityOption();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ActivityOption[size];
	}
	
	/**
	 * Base members are written first into the same jsObj, then this class's own keys.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException		
	{
		super.serialize(os, jsObj, obj);
		// Throws ClassCastException if obj is not an ActivityOption.
		ActivityOption o = (ActivityOption)obj;
		os.writeInt(jsObj, "id", o.id);
		os.writeString(jsObj, "name", o.name);
		os.writeBoolean(jsObj, "onlyKeyword", o.onlyKeyword);
		os.writeBoolean(jsObj, "readOnly", o.readOnly);
		os.writeBoolean(jsObj, "sorted", o.sorted);
		os.writeBoolean(jsObj, "stamp", o.stamp);
		os.writeBoolean(jsObj, "mandatory", o.mandatory);
		// keywords is written as a JSON array through writeArrayString and read back through
		// readArrayString.
		os.writeArrayString(jsObj, "keywords", o.keywords);
	}
	
	/**
	 * Fills obj in place, reading base members first and then the same keys serialize writes.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		ActivityOption o = (ActivityOption)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member id");
		}			
		o.id = is.readInt(jsObj, "id");
		if (log.isDebugEnabled())
		{
			log.debug("read member name");
		}			
		o.name = is.readString(jsObj, "name");
		if (log.isDebugEnabled())
		{
			log.debug("read member onlyKeyword");
		}			
		o.onlyKeyword = is.readBoolean(jsObj, "onlyKeyword");
		if (log.isDebugEnabled())
		{
			log.debug("read member readOnly");
		}			
		o.readOnly = is.readBoolean(jsObj, "readOnly");
		if (log.isDebugEnabled())
		{
			log.debug("read member sorted");
		}			
		o.sorted = is.readBoolean(jsObj, "sorted");
		if (log.isDebugEnabled())
		{
			log.debug("read member stamp");
		}			
		o.stamp = is.readBoolean(jsObj, "stamp");
		if (log.isDebugEnabled())
		{
			log.debug("read member mandatory");
		}			
		o.mandatory = is.readBoolean(jsObj, "mandatory");
		if (log.isDebugEnabled())
		{
			log.debug("read member keywords");
		}			
		// Replaces the keywords reference on obj with the array read from jsObj.
		o.keywords = is.readArrayString(jsObj, "keywords");
		if (log.isDebugEnabled())
		{
			log.debug(")deserialize");
		}
	}
}
