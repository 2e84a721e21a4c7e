/*
 * Maps an Event to and from a JSONObject through the JsonDataStream writer and reader. serialize
 * lets the JsonSerializeValueClass base write its members first, then adds nine Event fields under
 * keys equal to their field names; deserialize reads the same keys back into an object the caller
 * supplies. createObject and createArray supply an empty Event or an Event array of the requested
 * length.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeEvent extends JsonSerializeValueClass
{
	/**
	 * The logger is named after Event, not after this serializer, so its debug lines appear under
	 * Event's category.
	 */
	private Log log = LogFactory.getLog(Event.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new Event();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new Event[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		Event o = (Event)obj;

		os.writeLong( jsObj, "busId", o.busId );
		os.writeLong( jsObj, "type", o.type );
		os.writeLong( jsObj, "param1", o.param1 );
		os.writeString( jsObj, "param2", o.param2 );
		os.writeLong( jsObj, "id", o.id );
		os.writeLong( jsObj, "senderId", o.senderId );
		os.writeArrayByte( jsObj, "data", o.data );
		os.writeObject( jsObj, "any", o.any );
		os.writeString( jsObj, "acl", o.acl );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		// The base class handles its own members before any Event field is touched, in the same
		// order serialize uses; each value is then picked by its key.
		super.deserialize(is, jsObj, obj);
		
		Event o = (Event)obj;

		if( log.isDebugEnabled() ) log.debug("read member busId");
		o.busId = is.readLong( jsObj, "busId" );
		
		if( log.isDebugEnabled() ) log.debug("read member type");
		o.type = is.readLong( jsObj, "type" );
		
		if( log.isDebugEnabled() ) log.debug("read member param1");
		o.param1 = is.readLong( jsObj, "param1" );
		
		if( log.isDebugEnabled() ) log.debug("read member param2");
		o.param2 = is.readString( jsObj, "param2" );
		
		if( log.isDebugEnabled() ) log.debug("read member id");
		o.id = is.readLong( jsObj, "id" );
		
		if( log.isDebugEnabled() ) log.debug("read member senderId");
		o.senderId = is.readLong( jsObj, "senderId" );
		
		if( log.isDebugEnabled() ) log.debug("read member data");
		o.data = is.readArrayByte( jsObj, "data" );
		
		if( log.isDebugEnabled() ) log.debug("read member any");
		// readObject returns Object, so this cast throws ClassCastException if the stored value is
		// not an Any.
		o.any = (Any)is.readObject( jsObj, "any" );
		
		if( log.isDebugEnabled() ) log.debug("read member acl");
		o.acl = is.readString( jsObj, "acl" );
		
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
