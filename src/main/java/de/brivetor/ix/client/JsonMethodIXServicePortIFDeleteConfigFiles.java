/*
 * Wraps a deleteConfigFiles call on IXServicePortIF so it can travel as JSON. The client info, the
 * array of names, the unlock mode and an error message are written to and read from a JSONObject
 * under fixed keys, and execute performs the call on the target. The arguments are dropped once
 * the call ends, leaving only the error text on the object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteConfigFiles implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteConfigFiles.class);
	public ClientInfo ci;
	public String[] names;
	public LockZ unlockZ;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFDeleteConfigFiles();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFDeleteConfigFiles o = (JsonMethodIXServicePortIFDeleteConfigFiles) obj;
		os.writeObject(jsObj, "ci", o.ci);
		// The names array goes through the string-array writer, and deserialize must use the
		// matching readArrayString for the same key.
		os.writeArrayString(jsObj, "names", o.names);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFDeleteConfigFiles o = (JsonMethodIXServicePortIFDeleteConfigFiles) obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member names");
		o.names = is.readArrayString(jsObj, "names");
		if(log.isDebugEnabled())
			log.debug("read member unlockZ");
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
		if(log.isDebugEnabled())
			log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");

		if(log.isDebugEnabled())
			log.debug(")deserialize");
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			// A target that is not an IXServicePortIF throws ClassCastException here, which the
			// catch below turns into an error message instead of letting it escape.
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.deleteConfigFiles(ci, names, unlockZ);
		}
		catch(Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Cleared whether or not the call failed, so this instance no longer references the
			// request arguments after execute returns.
			ci = null;
			names = null;
			unlockZ = null;
		}
	}
}
