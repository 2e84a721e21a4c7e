/*
 * Converts EventBusParams to and from JSON. serialize has the JsonSerializeValueClass base write
 * its members, then adds three strings and one boolean keyed by field name. deserialize calls the
 * base and then fills a caller-supplied object from the same four keys. createObject and
 * createArray give the reader an empty instance or a sized array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEventBusParams extends JsonSerializeValueClass
{
	/**
	 * The logger category is EventBusParams, so debug lines show up under that class's name rather
	 * than this serializer's.
	 */
	private Log log = LogFactory.getLog(EventBusParams.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new EventBusParams();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new EventBusParams[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		// The cast throws ClassCastException if obj is not an EventBusParams.
		EventBusParams o = (EventBusParams)obj;

		os.writeString( jsObj, "ticket", o.ticket );
		os.writeString( jsObj, "userId", o.userId );
		os.writeString( jsObj, "channelId", o.channelId );
		os.writeBoolean( jsObj, "noForwardToOtherIxs", o.noForwardToOtherIxs );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		
		EventBusParams o = (EventBusParams)obj;

		if( log.isDebugEnabled() ) log.debug("read member ticket");
		o.ticket = is.readString( jsObj, "ticket" );
		
		if( log.isDebugEnabled() ) log.debug("read member userId");
		o.userId = is.readString( jsObj, "userId" );
		
		if( log.isDebugEnabled() ) log.debug("read member channelId");
		o.channelId = is.readString( jsObj, "channelId" );
		
		if( log.isDebugEnabled() ) log.debug("read member noForwardToOtherIxs");
		o.noForwardToOtherIxs = is.readBoolean( jsObj, "noForwardToOtherIxs" );
		
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
