/*
 * Packages a restoreSord call on an IXServicePortIF as an object the JSON stream can write and
 * read. serialize writes the ci field, objId, restoreOptions, the boolean result and the exception
 * text under keys named after the fields, and deserialize reads them back. execute passes the
 * three arguments to restoreSord, keeps its boolean answer in jsonDataStreamMethodReturn and any
 * failure's message in jsonDataStreamMethodException, then drops the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFRestoreSord implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFRestoreSord.class);

	public JsonMethodIXServicePortIFRestoreSord()
	{
	}

	public ClientInfo ci;

	public String objId;

	public RestoreOptions restoreOptions;

	/**
	 * A primitive, so a failed call leaves it false on a new instance; only the exception field
	 * tells a thrown error apart from a plain false answer.
	 */
	public boolean jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException
	{
		return new JsonMethodIXServicePortIFRestoreSord();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFRestoreSord o = (JsonMethodIXServicePortIFRestoreSord)obj;
		os.writeObject(jsObj,"ci",o.ci);
		os.writeString(jsObj,"objId",o.objId);
		os.writeObject(jsObj,"restoreOptions",o.restoreOptions);
		// The result is a primitive boolean, so it is written with writeBoolean, and deserialize
		// reads it back with readBoolean to match.
		os.writeBoolean(jsObj,"jsonDataStreamMethodReturn",o.jsonDataStreamMethodReturn);
		os.writeString(jsObj,"jsonDataStreamMethodException",o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFRestoreSord o = (JsonMethodIXServicePortIFRestoreSord)obj;
		if (log.isDebugEnabled())
			log.debug("read member "+"ci");

		o.ci = (ClientInfo)is.readObject(jsObj,"ci");

		if (log.isDebugEnabled())
			log.debug("read member "+"objId");

		o.objId = is.readString(jsObj,"objId");

		if (log.isDebugEnabled())
			log.debug("read member "+"restoreOptions");

		// The cast checks that the stream produced a RestoreOptions; any other type stops
		// deserialize with ClassCastException, and the later fields are left unread.
		o.restoreOptions = (RestoreOptions)is.readObject(jsObj,"restoreOptions");

		if (log.isDebugEnabled())
			log.debug("read return");

		o.jsonDataStreamMethodReturn = is.readBoolean(jsObj,"jsonDataStreamMethodReturn");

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

			jsonDataStreamMethodReturn = localTargetInterface.restoreSord(ci,objId,restoreOptions);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// The boolean result is left in place so it can be written back after the call.
			ci = null;
			objId = null;
			restoreOptions = null;
		}

	}

}
