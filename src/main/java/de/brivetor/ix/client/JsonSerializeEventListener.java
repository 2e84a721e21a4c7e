/*
 * Serializes an EventListener, whose only own member is an array of EventFilter objects, after the
 * base value-class members. deserialize restores that array from the same key.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEventListener extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(EventListener.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new EventListener();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new EventListener[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		EventListener o = (EventListener)obj;

		os.writeArrayObject( jsObj, "filters", o.filters );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		
		EventListener o = (EventListener)obj;

		if( log.isDebugEnabled() ) log.debug("read member filters");
		// The reader receives the fully qualified EventFilter name along with the key. Its Object
		// result is cast to EventFilter[], which throws ClassCastException if the returned array
		// has another runtime type.
		o.filters = (EventFilter[])(EventFilter[])is.readArrayObject( jsObj, "de.brivetor.ix.client.EventFilter", "filters" );
		
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
