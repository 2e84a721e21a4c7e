/*
 * Carries one createDocMask call on IXServicePortIF as a JSON-streamable record: the client info
 * and mask id, the returned DocMask and an error message. serialize and deserialize read and write
 * the same field-named keys in the same order. execute calls createDocMask on a target, records
 * the result or the failure text, and then nulls both arguments, so the record afterwards holds
 * only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateDocMask implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateDocMask.class);

	/**
	 * Arguments for createDocMask; execute clears both once the call ends.
	 */
	public de.brivetor.ix.client.ClientInfo ci;
	public java.lang.String maskId;

	/**
	 * DocMask returned by the call; it stays null when the call throws.
	 */
	public de.brivetor.ix.client.DocMask jsonDataStreamMethodReturn;
	/**
	 * Non-null only when execute caught a Throwable that had a message.
	 */
	public String jsonDataStreamMethodException;

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createObject()
 */
public Object createObject() throws InstantiationException, IllegalAccessException 
{
	// Each instance starts with all fields null.
	return new JsonMethodIXServicePortIFCreateDocMask();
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
	JsonMethodIXServicePortIFCreateDocMask o = (JsonMethodIXServicePortIFCreateDocMask)obj;
	os.writeObject(jsObj, "ci", o.ci);
	os.writeString(jsObj, "maskId", o.maskId);

	// The result is written alongside the arguments, so one JSON layout serves the call and its
	// reply.
	os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input, org.json.JSONObject, java.lang.Object)
 */
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException 
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	// Mirrors serialize key by key; object members are cast to their field types.
	JsonMethodIXServicePortIFCreateDocMask o = (JsonMethodIXServicePortIFCreateDocMask)obj;
	if ( log.isDebugEnabled() ) log.debug("read member ci");
	o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
	if ( log.isDebugEnabled() ) log.debug("read member maskId");
	o.maskId = is.readString(jsObj, "maskId");


	if ( log.isDebugEnabled() ) log.debug("read return");
	// A member of another type fails this cast with ClassCastException.
	o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.DocMask)is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
			// The cast is inside the try, so a wrong target type becomes a stored error message.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			jsonDataStreamMethodReturn = localTargetInterface.createDocMask(
						this.ci
					, this.maskId
					);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Clears the arguments whether or not the call succeeded.
			this.ci = null;
			this.maskId = null;
		}
	}
}
