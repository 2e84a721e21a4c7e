/*
 * Carries a deleteEventBusSubscriber call on IXServicePortIF as JSON, with two arguments, the
 * client info and a long subscriber id, plus a slot for an error message. The object is filled by
 * deserialize, run by execute against the target and written out again by serialize. execute
 * stores no return value.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteEventBusSubscriber implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteEventBusSubscriber.class);
	public ClientInfo ci;
	public long subsId;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFDeleteEventBusSubscriber();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFDeleteEventBusSubscriber o = (JsonMethodIXServicePortIFDeleteEventBusSubscriber) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeLong(jsObj, "subsId", o.subsId);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFDeleteEventBusSubscriber o = (JsonMethodIXServicePortIFDeleteEventBusSubscriber) obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member subsId");
		// readLong pairs with the writeLong in serialize; a key mismatch between the two would
		// break the round trip.
		o.subsId = is.readLong(jsObj, "subsId");
		if(log.isDebugEnabled())
			log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");

		if(log.isDebugEnabled())
			log.debug(")deserialize");
	}

	public String getInterfaceName()
	{
		// execute casts its target to the type named here, so the two must agree.
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.deleteEventBusSubscriber(ci, subsId);
		}
		catch(Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// subsId is left as it is; only the object reference is released.
			ci = null;
		}
	}
}
