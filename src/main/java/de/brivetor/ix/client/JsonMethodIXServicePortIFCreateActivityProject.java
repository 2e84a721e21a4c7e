/*
 * Carries one createActivityProject call on IXServicePortIF as a JSON-streamable record: the
 * client info and project name, the returned ActivityProject and an error message. serialize
 * writes and deserialize reads the same field-named keys in the same order. execute invokes the
 * call on a target, keeps the result or the failure text, and clears both arguments afterwards, so
 * the record then holds only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCreateActivityProject implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCreateActivityProject.class);

	/**
	 * Arguments for createActivityProject; execute sets both to null when the call finishes.
	 */
	public de.brivetor.ix.client.ClientInfo ci;
	public java.lang.String projectName;

	/**
	 * Returned ActivityProject; it stays null if the call throws.
	 */
	public de.brivetor.ix.client.ActivityProject jsonDataStreamMethodReturn;
	/**
	 * Holds the Throwable's message after a failure; a message-less Throwable leaves this null.
	 */
	public String jsonDataStreamMethodException;

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createObject()
 */
public Object createObject() throws InstantiationException, IllegalAccessException 
{
	// Each instance starts with every field null.
	return new JsonMethodIXServicePortIFCreateActivityProject();
}


/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#createArray(int)
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException 
{
	// Any requested size returns null, so no array of this type is produced here.
	return null;
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#serialize(de.brivetor.ix.strm.json.JsonDataStream.Output, org.json.JSONObject, java.lang.Object)
 */
public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException 
{
	// A non-matching obj fails this cast with ClassCastException before anything is written.
	JsonMethodIXServicePortIFCreateActivityProject o = (JsonMethodIXServicePortIFCreateActivityProject)obj;
	os.writeObject(jsObj, "ci", o.ci);
	os.writeString(jsObj, "projectName", o.projectName);

	// Written together with the arguments, so the reply uses the same JSON layout as the request.
	os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/* (non-Javadoc)
 * @see de.brivetor.ix.strm.json.JsonDataStream.Serialize#deserialize(de.brivetor.ix.strm.json.JsonDataStream.Input, org.json.JSONObject, java.lang.Object)
 */
public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException 
{
	if ( log.isDebugEnabled() ) log.debug("deserialize(");
	// Key order and names mirror serialize; every object member is cast to its declared field
	// type.
	JsonMethodIXServicePortIFCreateActivityProject o = (JsonMethodIXServicePortIFCreateActivityProject)obj;
	if ( log.isDebugEnabled() ) log.debug("read member ci");
	o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
	if ( log.isDebugEnabled() ) log.debug("read member projectName");
	o.projectName = is.readString(jsObj, "projectName");


	if ( log.isDebugEnabled() ) log.debug("read return");
	// A stored value of another type makes this cast throw ClassCastException.
	o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.ActivityProject)is.readObject(jsObj, "jsonDataStreamMethodReturn");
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
			// Inside the try, so a wrong target type is captured as an error message.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			jsonDataStreamMethodReturn = localTargetInterface.createActivityProject(
						this.ci
					, this.projectName
					);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Runs on both paths, so the arguments never outlive the call.
			this.ci = null;
			this.projectName = null;
		}
	}
}
