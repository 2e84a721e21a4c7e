/*
 * Carries one checkinColors call on an IXServicePortIF through a JSON data stream. serialize and
 * deserialize move the client info, the ColorData array, the unlock object and an exception
 * message to and from a JSONObject. Both use keys equal to the field names, in the same order.
 * execute runs the call on a target, records any failure as a message instead of throwing, and
 * then drops the argument references. The call returns nothing, so after execute only
 * jsonDataStreamMethodException holds an outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinColors implements JsonDataStream.Serialize, IxDataStream.Method
{

	/**
	 * Instance field, so LogFactory.getLog runs once for every object that createObject makes.
	 */
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinColors.class);

	public ClientInfo ci;
	public ColorData[] colors;
	public LockZ unlockZ;
	/**
	 * Holds the message of a Throwable caught in execute. It stays null on success, and also when
	 * the caught Throwable carried no message.
	 */
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		// The new instance has all public fields null until deserialize fills them.
		return new JsonMethodIXServicePortIFCheckinColors();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFCheckinColors o = (JsonMethodIXServicePortIFCheckinColors)obj;
		os.writeObject(jsObj, "ci", o.ci);
		// The keys written here must match those read in deserialize; renaming a key on one side
		// only breaks the round trip.
		os.writeArrayObject(jsObj, "colors", o.colors);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckinColors o = (JsonMethodIXServicePortIFCheckinColors)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member ci");
		}
		o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled())
		{
			log.debug("read member colors");
		}
		// The element type is given as a string next to the key "colors", and it must stay in step
		// with the ColorData[] cast.
		o.colors = (de.brivetor.ix.client.ColorData[])(de.brivetor.ix.client.ColorData[])is.readArrayObject(jsObj, "de.brivetor.ix.client.ColorData", "colors");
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
			// Any Throwable lands in the catch below rather than leaving execute, including a
			// ClassCastException when the target is not an IXServicePortIF.
			localTargetInterface.checkinColors(ci, colors, unlockZ);
		}
		catch (java.lang.Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Runs after both success and failure, so once the call ends this object no longer
			// references the argument data.
			this.ci = null;
			this.colors = null;
			this.unlockZ = null;
		}
	}

}
