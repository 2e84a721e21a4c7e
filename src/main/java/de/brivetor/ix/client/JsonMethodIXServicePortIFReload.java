/*
 * Wraps the reload call on an IXServicePortIF, which takes only the ci field and returns nothing,
 * so a failure message is all that comes back. serialize and deserialize move both fields through
 * JSON keys named after them. execute casts the target, calls reload, turns any throwable into its
 * message and then clears ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFReload implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFReload.class);

	public JsonMethodIXServicePortIFReload()
	{
	}

	public ClientInfo ci;

	public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException
	{
		return new JsonMethodIXServicePortIFReload();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFReload o = (JsonMethodIXServicePortIFReload)obj;
		os.writeObject(jsObj,"ci",o.ci);
		os.writeString(jsObj,"jsonDataStreamMethodException",o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFReload o = (JsonMethodIXServicePortIFReload)obj;
		if (log.isDebugEnabled())
			log.debug("read member "+"ci");

		o.ci = (ClientInfo)is.readObject(jsObj,"ci");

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
			// A target that does not implement IXServicePortIF throws ClassCastException here, and
			// the catch below records it as exception text instead of rethrowing.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			localTargetInterface.reload(ci);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Cleared in finally, so this runs whether reload returned or threw.
			ci = null;
		}

	}

}
