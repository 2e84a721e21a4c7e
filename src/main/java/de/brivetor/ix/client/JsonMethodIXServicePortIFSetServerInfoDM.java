/*
 * Encodes a setServerInfoDM call on an IXServicePortIF for the JSON stream. serialize and
 * deserialize move the ci field, a ServerInfoDM argument held in a field called serverInfo, and
 * the exception text through keys named after the fields. execute hands the two arguments to
 * setServerInfoDM and reduces any throwable to its message.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFSetServerInfoDM implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFSetServerInfoDM.class);

	public JsonMethodIXServicePortIFSetServerInfoDM()
	{
	}

	public ClientInfo ci;

	/**
	 * Typed ServerInfoDM even though its JSON key is serverInfo, so the key, the cast in
	 * deserialize and this type have to change together.
	 */
	public ServerInfoDM serverInfo;

	public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException
	{
		return new JsonMethodIXServicePortIFSetServerInfoDM();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFSetServerInfoDM o = (JsonMethodIXServicePortIFSetServerInfoDM)obj;
		os.writeObject(jsObj,"ci",o.ci);
		os.writeObject(jsObj,"serverInfo",o.serverInfo);
		os.writeString(jsObj,"jsonDataStreamMethodException",o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFSetServerInfoDM o = (JsonMethodIXServicePortIFSetServerInfoDM)obj;
		if (log.isDebugEnabled())
			log.debug("read member "+"ci");

		o.ci = (ClientInfo)is.readObject(jsObj,"ci");

		if (log.isDebugEnabled())
			log.debug("read member "+"serverInfo");

		o.serverInfo = (ServerInfoDM)is.readObject(jsObj,"serverInfo");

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

			localTargetInterface.setServerInfoDM(ci,serverInfo);

		}
		catch (Throwable e)
		{
			// Any throwable, including a ClassCastException from the cast above, ends up here as
			// text; a null message leaves the field null.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Both arguments are cleared in finally, so once execute returns the object holds only
			// the exception text.
			ci = null;
			serverInfo = null;
		}

	}

}
