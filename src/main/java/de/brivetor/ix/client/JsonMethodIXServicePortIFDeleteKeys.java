/*
 * Encodes a deleteKeys call on IXServicePortIF for a JSON stream: the client info, an array of ids
 * and the unlock mode, plus a slot for an error message. deserialize fills the passed instance
 * field by field in the order serialize writes them, and execute calls deleteKeys with those
 * fields. The finally step drops the arguments, so only the error text remains.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteKeys implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteKeys.class);
	public ClientInfo ci;
	/**
	 * String array passed straight to deleteKeys; it is handled by the array-string writer and
	 * reader, not by writeString.
	 */
	public String[] ids;
	public LockZ unlockZ;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFDeleteKeys();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFDeleteKeys o = (JsonMethodIXServicePortIFDeleteKeys) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeArrayString(jsObj, "ids", o.ids);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");

		// The cast fails with ClassCastException if the stream hands in an object of another
		// class.
		JsonMethodIXServicePortIFDeleteKeys o = (JsonMethodIXServicePortIFDeleteKeys) obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member ids");
		o.ids = is.readArrayString(jsObj, "ids");
		if(log.isDebugEnabled())
			log.debug("read member unlockZ");
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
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
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.deleteKeys(ci, ids, unlockZ);
		}
		catch(Throwable e)
		{
			// The error is not rethrown; callers learn of a failure only from this field after
			// execute returns.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			ci = null;
			ids = null;
			unlockZ = null;
		}
	}
}
