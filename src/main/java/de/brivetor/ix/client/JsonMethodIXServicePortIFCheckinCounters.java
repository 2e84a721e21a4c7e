/*
 * Moves a checkinCounters call on an IXServicePortIF through a JSON data stream. The call carries
 * a ClientInfo, an array of CounterInfo and an unlock object, and it returns nothing. serialize
 * and deserialize map these, plus an exception message, to JSON keys named after the fields, in
 * matching order. execute invokes the target and captures any Throwable as text. In every case it
 * then nulls the argument fields, leaving the message as the only outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinCounters implements JsonDataStream.Serialize, IxDataStream.Method
{

	/**
	 * Created per object, since the field is not static.
	 */
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinCounters.class);

	public ClientInfo ci;
	public CounterInfo[] counterInfos;
	public LockZ unlockZ;
	/**
	 * Non-null only after a failure whose Throwable had a message, or when deserialize read one
	 * from the JSON.
	 */
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		// New object with all public fields null; deserialize fills it in afterwards.
		return new JsonMethodIXServicePortIFCheckinCounters();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFCheckinCounters o = (JsonMethodIXServicePortIFCheckinCounters)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeArrayObject(jsObj, "counterInfos", o.counterInfos);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckinCounters o = (JsonMethodIXServicePortIFCheckinCounters)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member ci");
		}
		o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled())
		{
			log.debug("read member counterInfos");
		}
		// The element type is passed as the string "de.brivetor.ix.client.CounterInfo", which must
		// agree with the CounterInfo[] cast.
		o.counterInfos = (de.brivetor.ix.client.CounterInfo[])(de.brivetor.ix.client.CounterInfo[])is.readArrayObject(jsObj, "de.brivetor.ix.client.CounterInfo", "counterInfos");
		if (log.isDebugEnabled())
		{
			log.debug("read member unlockZ");
		}
		o.unlockZ = (de.brivetor.ix.client.LockZ)is.readObject(jsObj, "unlockZ");
		if (log.isDebugEnabled())
		{
			log.debug("read exception");
		}
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if (log.isDebugEnabled())
		{
			log.debug(")deserialize");
		}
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
			// A failure from the target, or a ClassCastException from an unsuitable target, is
			// caught below instead of escaping.
			localTargetInterface.checkinCounters(ci, counterInfos, unlockZ);
		}
		catch (java.lang.Throwable e)
		{
			// Only the message is kept; the exception type is lost.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Executed after both paths, so no argument references remain on the object once the
			// call ends.
			this.ci = null;
			this.counterInfos = null;
			this.unlockZ = null;
		}
	}

}
