/*
 * Turns an EventFilter into JSON entries and back. The base value-class members go first, followed
 * by four filter fields keyed by their names. deserialize mirrors this on an object the caller
 * passes in, and the two create methods supply blank instances and arrays.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEventFilter extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(EventFilter.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new EventFilter();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new EventFilter[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		EventFilter o = (EventFilter)obj;

		// busId, type, param1 and param2 use the same key names and writer calls that Event uses
		// for its first four fields.
		os.writeLong( jsObj, "busId", o.busId );
		os.writeLong( jsObj, "type", o.type );
		os.writeLong( jsObj, "param1", o.param1 );
		os.writeString( jsObj, "param2", o.param2 );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		
		// obj must already be an EventFilter; its fields are overwritten one at a time from the
		// JSON keys.
		EventFilter o = (EventFilter)obj;

		if( log.isDebugEnabled() ) log.debug("read member busId");
		o.busId = is.readLong( jsObj, "busId" );
		
		if( log.isDebugEnabled() ) log.debug("read member type");
		o.type = is.readLong( jsObj, "type" );
		
		if( log.isDebugEnabled() ) log.debug("read member param1");
		o.param1 = is.readLong( jsObj, "param1" );
		
		if( log.isDebugEnabled() ) log.debug("read member param2");
		o.param2 = is.readString( jsObj, "param2" );
		
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
