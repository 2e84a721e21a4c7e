/*
 * Carries one createActivity call on IXServicePortIF as a JSON-streamable record: three arguments,
 * the returned Activity and an error message. serialize and deserialize use the field names as
 * JSON keys in the same order, so adding or renaming a field means touching both methods. execute
 * runs the call against a target object and keeps only the outcome, nulling the arguments
 * afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateActivity implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateActivity.class);

	/**
	 * Arguments for createActivity, passed in this order and cleared by execute after the call.
	 */
	public de.brivetor.ix.client.ClientInfo ci;
	public java.lang.String projectName;
	public java.lang.String objId;

	/**
	 * Activity returned by the call; it remains null when the call throws.
	 */
	public de.brivetor.ix.client.Activity jsonDataStreamMethodReturn;
	/**
	 * Set only on failure, to the Throwable's message; a Throwable without a message leaves this
	 * null, just as on success.
	 */
	public String jsonDataStreamMethodException;

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createObject()
 */
public Object createObject() throws InstantiationException, IllegalAccessException 
{
	// Each instance starts with all fields null.
	return new JsonMethodIXServicePortIFCreateActivity();
}


/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createArray(int)
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException 
{
	// Yields null for any size instead of an array.
	return null;
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#serialize(de.brivetor.ix.strm.json.JsonDataStream.Output, org.json.JSONObject, java.lang.Object)
 */
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException 
{
	// obj, not this, supplies the values, so one instance can serialize another of the same class.
	JsonMethodIXServicePortIFCreateActivity o = (JsonMethodIXServicePortIFCreateActivity)obj;
	os.writeObject(jsObj, "ci", o.ci);
	os.writeString(jsObj, "projectName", o.projectName);
	os.writeString(jsObj, "objId", o.objId);

	// The result is written even before execute has run, in which case it is null.
	os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input, org.json.JSONObject, java.lang.Object)
 */
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException 
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	// Fills obj in the same key order that serialize uses; each object member is cast to its
	// declared type.
	JsonMethodIXServicePortIFCreateActivity o = (JsonMethodIXServicePortIFCreateActivity)obj;
	if ( log.isDebugEnabled() ) log.debug("read member ci");
	o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
	if ( log.isDebugEnabled() ) log.debug("read member projectName");
	o.projectName = is.readString(jsObj, "projectName");
	if ( log.isDebugEnabled() ) log.debug("read member objId");
	o.objId = is.readString(jsObj, "objId");


	if ( log.isDebugEnabled() ) log.debug("read return");
	// A member of another type makes this cast throw ClassCastException.
	o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.Activity)is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
			// Kept inside the try, so a target that is not an IXServicePortIF becomes a stored
			// message rather than a thrown exception.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			jsonDataStreamMethodReturn = localTargetInterface.createActivity(
						this.ci
					, this.projectName
					, this.objId
					);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Runs whether or not the call threw, leaving only the result and error fields set.
			this.ci = null;
			this.projectName = null;
			this.objId = null;
		}
	}
}
