/*
 * Turns a setSessionOptions call on an IXServicePortIF into an object the JSON stream can
 * serialise and restore. The opts field holds the SessionOptions argument. serialize writes it
 * together with the ci field and the exception text, and deserialize restores all three. execute
 * passes the two arguments to setSessionOptions, stores a failure's message and then nulls the
 * arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFSetSessionOptions implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFSetSessionOptions.class);

	public JsonMethodIXServicePortIFSetSessionOptions()
	{
	}

	public ClientInfo ci;

	public SessionOptions opts;

	public String jsonDataStreamMethodException;

  /**
   * Gives a new empty instance each time, never this one, so filling one instance never changes
   * another.
   */
  public Object createObject() throws InstantiationException,IllegalAccessException
	{
		return new JsonMethodIXServicePortIFSetSessionOptions();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFSetSessionOptions o = (JsonMethodIXServicePortIFSetSessionOptions)obj;
		os.writeObject(jsObj,"ci",o.ci);
		os.writeObject(jsObj,"opts",o.opts);
		os.writeString(jsObj,"jsonDataStreamMethodException",o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		// Casting obj fails fast with ClassCastException if the stream passes an object of another
		// class.
		JsonMethodIXServicePortIFSetSessionOptions o = (JsonMethodIXServicePortIFSetSessionOptions)obj;
		if (log.isDebugEnabled())
			log.debug("read member "+"ci");

		o.ci = (ClientInfo)is.readObject(jsObj,"ci");

		if (log.isDebugEnabled())
			log.debug("read member "+"opts");

		o.opts = (SessionOptions)is.readObject(jsObj,"opts");

		if (log.isDebugEnabled())
			log.debug("read exception");

		o.jsonDataStreamMethodException = is.readString(jsObj,"jsonDataStreamMethodException");

		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}

	public String getInterfaceName()
	{
		// Must name the interface that execute casts its target to; both use IXServicePortIF.
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;

			localTargetInterface.setSessionOptions(ci,opts);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Nulled after the call whatever its result, so running execute again on this object
			// would pass null arguments.
			ci = null;
			opts = null;
		}

	}

}
