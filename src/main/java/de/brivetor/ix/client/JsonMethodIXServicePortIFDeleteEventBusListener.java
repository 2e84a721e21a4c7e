/*
 * Moves a deleteEventBusListener call on IXServicePortIF over JSON. The client info and a numeric
 * listener id are written with writeObject and writeLong and read back with the matching readers,
 * and execute invokes the target with them. Any failure is kept as a message string.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteEventBusListener implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteEventBusListener.class);
	public ClientInfo ci;
	/**
	 * A primitive long, so it is written with writeLong, read with readLong and cannot be nulled;
	 * it still holds the id after execute.
	 */
	public long lsnId;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFDeleteEventBusListener();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFDeleteEventBusListener o = (JsonMethodIXServicePortIFDeleteEventBusListener) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeLong(jsObj, "lsnId", o.lsnId);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFDeleteEventBusListener o = (JsonMethodIXServicePortIFDeleteEventBusListener) obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member lsnId");
		o.lsnId = is.readLong(jsObj, "lsnId");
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
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.deleteEventBusListener(ci, lsnId);
		}
		catch(Throwable e)
		{
			// e.getMessage() can return null, in which case the field gets null.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Only ci is cleared, because lsnId is a primitive and there is no unlock argument
			// here.
			ci = null;
		}
	}
}
