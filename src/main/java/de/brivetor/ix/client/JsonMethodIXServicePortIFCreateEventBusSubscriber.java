/*
 * Carries one createEventBusSubscriber call on IXServicePortIF as a JSON-streamable record: the
 * client info, a long result and an error message. serialize writes these three under their field
 * names and deserialize reads them back in the same order. execute calls createEventBusSubscriber
 * on a target, stores the result or the failure text, and then clears the client info.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateEventBusSubscriber implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateEventBusSubscriber.class);

	/**
	 * Only argument of the call; execute sets it to null afterwards.
	 */
	public de.brivetor.ix.client.ClientInfo ci;

	/**
	 * Result of the call; it stays 0 when the call throws.
	 */
	public long jsonDataStreamMethodReturn;
	/**
	 * Set on failure to the Throwable's message, which can itself be null.
	 */
	public String jsonDataStreamMethodException;

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createObject()
 */
public Object createObject() throws InstantiationException, IllegalAccessException 
{
	// Each instance starts with ci and the exception null and the result 0.
	return new JsonMethodIXServicePortIFCreateEventBusSubscriber();
}


/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createArray(int)
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException 
{
	// Yields null for any size; no array is built.
	return null;
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#serialize(de.brivetor.ix.strm.json.JsonDataStream.Output, org.json.JSONObject, java.lang.Object)
 */
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException 
{
	// obj must be this class or the cast throws ClassCastException.
	JsonMethodIXServicePortIFCreateEventBusSubscriber o = (JsonMethodIXServicePortIFCreateEventBusSubscriber)obj;
	os.writeObject(jsObj, "ci", o.ci);

	// Written with writeLong, so the full 64-bit value is kept.
	os.writeLong(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input, org.json.JSONObject, java.lang.Object)
 */
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException 
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	// Mirrors serialize: ci first, then the result and the error.
	JsonMethodIXServicePortIFCreateEventBusSubscriber o = (JsonMethodIXServicePortIFCreateEventBusSubscriber)obj;
	if ( log.isDebugEnabled() ) log.debug("read member ci");
	// A ci member of another type throws ClassCastException here.
	o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");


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
			// Inside the try, so a wrong target type is stored as an error message rather than
			// thrown.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			jsonDataStreamMethodReturn = localTargetInterface.createEventBusSubscriber(
						this.ci
					);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Runs on both paths, leaving only the result and error set.
			this.ci = null;
		}
	}
}
