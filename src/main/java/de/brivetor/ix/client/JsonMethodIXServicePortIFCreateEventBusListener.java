/*
 * Carries one createEventBusListener call on IXServicePortIF as a JSON-streamable record: client
 * info, a long subsId, an EventListener, the long result and an error message. serialize and
 * deserialize use the field names as keys in matching order, with longs going through writeLong
 * and readLong. execute invokes the call on a target and records the result or the failure text.
 * Afterwards it clears the two object arguments, while subsId, being a primitive, keeps its value.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateEventBusListener implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateEventBusListener.class);

	/**
	 * Arguments for createEventBusListener, passed in this order.
	 */
	public de.brivetor.ix.client.ClientInfo ci;
	/**
	 * Primitive, so it defaults to 0 and execute does not clear it.
	 */
	public long subsId;
	public de.brivetor.ix.client.EventListener eventListener;

	/**
	 * Result of the call; it stays 0 when the call throws, so check the exception field first.
	 */
	public long jsonDataStreamMethodReturn;
	/**
	 * Holds the Throwable's message after a failure; a message-less Throwable leaves this null,
	 * the same as success.
	 */
	public String jsonDataStreamMethodException;

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createObject()
 */
public Object createObject() throws InstantiationException, IllegalAccessException 
{
	// Each instance starts with null object fields and subsId and result at 0.
	return new JsonMethodIXServicePortIFCreateEventBusListener();
}


/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createArray(int)
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException 
{
	// Returns null for every size instead of an array.
	return null;
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#serialize(de.brivetor.ix.strm.json.JsonDataStream.Output, org.json.JSONObject, java.lang.Object)
 */
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException 
{
	// The values come from obj, which must be of this class.
	JsonMethodIXServicePortIFCreateEventBusListener o = (JsonMethodIXServicePortIFCreateEventBusListener)obj;
	os.writeObject(jsObj, "ci", o.ci);
	os.writeLong(jsObj, "subsId", o.subsId);
	os.writeObject(jsObj, "eventListener", o.eventListener);

	// Both longs are written as longs, so values beyond the int range such as 5000000000 keep
	// their full width.
	os.writeLong(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input, org.json.JSONObject, java.lang.Object)
 */
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException 
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	// Reads keys in the order serialize wrote them; object members are cast to their field types.
	JsonMethodIXServicePortIFCreateEventBusListener o = (JsonMethodIXServicePortIFCreateEventBusListener)obj;
	if ( log.isDebugEnabled() ) log.debug("read member ci");
	o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
	if ( log.isDebugEnabled() ) log.debug("read member subsId");
	o.subsId = is.readLong(jsObj, "subsId");
	if ( log.isDebugEnabled() ) log.debug("read member eventListener");
	// A member of another type makes this cast throw ClassCastException.
	o.eventListener = (de.brivetor.ix.client.EventListener)is.readObject(jsObj, "eventListener");


	if ( log.isDebugEnabled() ) log.debug("read return");
	o.jsonDataStreamMethodReturn = is.readLong(jsObj, "jsonDataStreamMethodReturn");
	if ( log.isDebugEnabled() ) log.debug("read exception");
	o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
	if ( log.isDebugEnabled() ) log.debug(")deserialize");
}
	
	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			// A target of the wrong type fails inside the try and is stored as a message.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			jsonDataStreamMethodReturn = localTargetInterface.createEventBusListener(
						this.ci
					, this.subsId
					, this.eventListener
					);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Only the reference fields are nulled; subsId keeps the value it was called with.
			this.ci = null;
			this.eventListener = null;
		}
	}
}
