/*
 * Holds one sendEvents call on an IXServicePortIF: the ci field, a long subsId and an Event array.
 * serialize writes them, plus the exception text, under keys named after the fields, sending the
 * array through writeArrayObject. deserialize reads them back, passing the element class name so
 * the array can be rebuilt. execute forwards the three values and records any failure as a
 * message.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFSendEvents implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFSendEvents.class);

	public JsonMethodIXServicePortIFSendEvents()
	{
	}

	public ClientInfo ci;

	public long subsId;

	public Event[] events;

	public String jsonDataStreamMethodException;

  public Object createObject() throws InstantiationException,IllegalAccessException
	{
		return new JsonMethodIXServicePortIFSendEvents();
  }

  public Object createArray(int size) throws InstantiationException,IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFSendEvents o = (JsonMethodIXServicePortIFSendEvents)obj;
		os.writeObject(jsObj,"ci",o.ci);
		os.writeLong(jsObj,"subsId",o.subsId);
		os.writeArrayObject(jsObj,"events",o.events);
		os.writeString(jsObj,"jsonDataStreamMethodException",o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFSendEvents o = (JsonMethodIXServicePortIFSendEvents)obj;
		if (log.isDebugEnabled())
			log.debug("read member "+"ci");

		o.ci = (ClientInfo)is.readObject(jsObj,"ci");

		if (log.isDebugEnabled())
			log.debug("read member "+"subsId");

		o.subsId = is.readLong(jsObj,"subsId");

		if (log.isDebugEnabled())
			log.debug("read member "+"events");

		// readArrayObject receives the element type as a string literal, so the compiler does not
		// check it; moving or renaming Event requires changing this literal as well.
		o.events = (Event[])(Event[])is.readArrayObject(jsObj,"de.brivetor.ix.client.Event","events");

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

			localTargetInterface.sendEvents(ci,subsId,events);

		}
		catch (Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// subsId is a primitive and is not reset, so it keeps its value after execute while ci
			// and events become null.
			ci = null;
			events = null;
		}

	}

}
