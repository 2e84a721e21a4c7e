/*
 * Represents a deleteCounters request on IXServicePortIF as a JSON-serializable method object.
 * deserialize fills an instance from createObject with the client info, counter names and unlock
 * mode. execute passes those to the target and records any failure message. serialize writes every
 * field, including that message, under the same keys deserialize reads.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteCounters implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteCounters.class);
	public ClientInfo ci;
	public String[] counterNames;
	public LockZ unlockZ;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		// Returns a new empty instance for the stream to fill with deserialize; its fields start
		// as null.
		return new JsonMethodIXServicePortIFDeleteCounters();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFDeleteCounters o = (JsonMethodIXServicePortIFDeleteCounters) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeArrayString(jsObj, "counterNames", o.counterNames);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		// Each debug call is guarded, so the logging work is skipped when debug output is off.
		if(log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFDeleteCounters o = (JsonMethodIXServicePortIFDeleteCounters) obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member counterNames");
		o.counterNames = is.readArrayString(jsObj, "counterNames");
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

	/**
	 * No Throwable from the cast or from deleteCounters leaves this method; each one ends up as a
	 * message in jsonDataStreamMethodException.
	 */
	public void execute(Object targetInterface)
	{
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.deleteCounters(ci, counterNames, unlockZ);
		}
		catch(Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			ci = null;
			counterNames = null;
			unlockZ = null;
		}
	}
}
