/*
 * Packs an unlinkSords call on IXServicePortIF into a JSON-serializable object with inputs ci,
 * fromId, the toIds string array and linkZ. The call returns nothing, so unlike the other method
 * wrappers there is no return field, and the only output is jsonDataStreamMethodException.
 * deserialize reads each field by the key it was written under, execute invokes the call on the
 * target, and the finally block then clears all four inputs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFUnlinkSords implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFUnlinkSords.class);

	public ClientInfo ci; 
	public String fromId; 
	public String[] toIds; 
	public LinkSordZ linkZ; 
	/**
	 * This is the only result channel: a null here after execute means either no Throwable was
	 * caught or one was caught whose message was null.
	 */
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFUnlinkSords();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFUnlinkSords o = (JsonMethodIXServicePortIFUnlinkSords)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeString(jsObj, "fromId", o.fromId);
		os.writeArrayString(jsObj, "toIds", o.toIds);
		os.writeObject(jsObj, "linkZ", o.linkZ);
		// No return key is written because unlinkSords yields no value.
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");
		JsonMethodIXServicePortIFUnlinkSords o = (JsonMethodIXServicePortIFUnlinkSords)obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member fromId");
		o.fromId = is.readString(jsObj, "fromId");
		if(log.isDebugEnabled())
			log.debug("read member toIds");
		o.toIds = is.readArrayString(jsObj, "toIds");
		if(log.isDebugEnabled())
			log.debug("read member linkZ");
		// linkZ is read as a generic object and then cast, so if the stream yields any type other
		// than LinkSordZ the cast throws ClassCastException.
		o.linkZ = (LinkSordZ)is.readObject(jsObj, "linkZ");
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
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			// Success shows only as the absence of a thrown Throwable; it leaves every output
			// field as it was.
			localTargetInterface.unlinkSords(ci, fromId, toIds, linkZ);
		}
		catch(Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			this.ci = null;
			this.fromId = null;
			this.toIds = null;
			this.linkZ = null;
		}
	}
}
