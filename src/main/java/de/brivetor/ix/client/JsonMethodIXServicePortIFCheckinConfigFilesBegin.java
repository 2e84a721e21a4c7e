/*
 * Wraps a checkinConfigFilesBegin call on an IXServicePortIF so it can travel as JSON. The
 * arguments are a ClientInfo and an array of names. The result is a ConfigFile array kept in
 * jsonDataStreamMethodReturn, and a failure is kept as a message in jsonDataStreamMethodException.
 * serialize and deserialize handle all four fields under keys equal to their names, in the same
 * order. execute fills the return field from the target, catches any Throwable, and clears only
 * the two arguments, so the result survives for a later serialize.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinConfigFilesBegin implements JsonDataStream.Serialize, IxDataStream.Method
{

	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinConfigFilesBegin.class);

	public ClientInfo ci;
	public String[] names;
	/**
	 * Filled by execute from the target's result, or by deserialize from the
	 * "jsonDataStreamMethodReturn" key.
	 */
	public ConfigFile[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		// Returns an empty instance; every field starts null.
		return new JsonMethodIXServicePortIFCheckinConfigFilesBegin();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFCheckinConfigFilesBegin o = (JsonMethodIXServicePortIFCheckinConfigFilesBegin)obj;
		os.writeObject(jsObj, "ci", o.ci);
		// names is a plain String array, so it uses writeArrayString and needs no element class
		// name, unlike the ConfigFile return below.
		os.writeArrayString(jsObj, "names", o.names);
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckinConfigFilesBegin o = (JsonMethodIXServicePortIFCheckinConfigFilesBegin)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member ci");
		}
		o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled())
		{
			log.debug("read member names");
		}
		// Read with readArrayString to match the writeArrayString used in serialize.
		o.names = is.readArrayString(jsObj, "names");
		if (log.isDebugEnabled())
		{
			log.debug("read return");
		}
		o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.ConfigFile[])(de.brivetor.ix.client.ConfigFile[])is.readArrayObject(jsObj, "de.brivetor.ix.client.ConfigFile", "jsonDataStreamMethodReturn");
		if (log.isDebugEnabled())
		{
			log.debug("read exception");
		}
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if (log.isDebugEnabled())
		{
			log.debug(")deserialize");
		}
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			// The result is assigned before finally runs. If the call throws, this field keeps
			// whatever deserialize stored there, or null on a fresh instance.
			this.jsonDataStreamMethodReturn = localTargetInterface.checkinConfigFilesBegin(ci, names);
		}
		catch (java.lang.Throwable e)
		{
			// Any Throwable is caught here, including a ClassCastException from a target that is
			// not an IXServicePortIF.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// jsonDataStreamMethodReturn is deliberately left out of this clearing so the result
			// stays available.
			this.ci = null;
			this.names = null;
		}
	}

}
