/*
 * Represents one setServerInfo call on an IXServicePortIF as an object the JSON stream can write
 * and read. serialize puts the ci field, the ServerInfo argument and the exception text under keys
 * named after those fields, and deserialize fills a given instance from the same keys. execute
 * runs setServerInfo with the stored arguments; that call has no result, so only the exception
 * text reports the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFSetServerInfo implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFSetServerInfo.class);

	public JsonMethodIXServicePortIFSetServerInfo()
	{
	}

	public ClientInfo ci;

	public ServerInfo serverInfo;

	public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException
	{
		return new JsonMethodIXServicePortIFSetServerInfo();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFSetServerInfo o = (JsonMethodIXServicePortIFSetServerInfo)obj;
		os.writeObject(jsObj,"ci",o.ci);
		os.writeObject(jsObj,"serverInfo",o.serverInfo);
		os.writeString(jsObj,"jsonDataStreamMethodException",o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFSetServerInfo o = (JsonMethodIXServicePortIFSetServerInfo)obj;
		if (log.isDebugEnabled())
			log.debug("read member "+"ci");

		o.ci = (ClientInfo)is.readObject(jsObj,"ci");

		if (log.isDebugEnabled())
			log.debug("read member "+"serverInfo");

		// A null from readObject passes the cast and reaches setServerInfo as null.
		o.serverInfo = (ServerInfo)is.readObject(jsObj,"serverInfo");

		if (log.isDebugEnabled())
			log.debug("read exception");

		o.jsonDataStreamMethodException = is.readString(jsObj,"jsonDataStreamMethodException");

		if (log.isDebugEnabled())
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
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			localTargetInterface.setServerInfo(ci,serverInfo);

		}
		catch (Throwable e)
		{
			// The catch covers every Throwable, so execute never propagates a failure; callers
			// have to inspect this field instead.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Runs after success and failure alike.
			ci = null;
			serverInfo = null;
		}

	}

}
