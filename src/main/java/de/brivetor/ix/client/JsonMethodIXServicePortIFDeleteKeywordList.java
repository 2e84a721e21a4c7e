/*
 * Packs a deleteKeywordList call on IXServicePortIF into a JSON-serializable object holding the
 * client info, a keyword list id, the unlock mode and an error message. deserialize reads the
 * three arguments and the message. execute runs the call against the target and catches everything
 * it throws, and serialize writes all four fields back under the same keys.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteKeywordList implements JsonDataStream.Serialize, IxDataStream.Method
{
	/**
	 * Created per instance rather than shared statically, so each object built by createObject
	 * looks up its own logger.
	 */
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteKeywordList.class);
	public ClientInfo ci;
	public String kwid;
	public LockZ unlockZ;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFDeleteKeywordList();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFDeleteKeywordList o = (JsonMethodIXServicePortIFDeleteKeywordList) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeString(jsObj, "kwid", o.kwid);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFDeleteKeywordList o = (JsonMethodIXServicePortIFDeleteKeywordList) obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member kwid");
		o.kwid = is.readString(jsObj, "kwid");
		if(log.isDebugEnabled())
			log.debug("read member unlockZ");
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
		if(log.isDebugEnabled())
			log.debug("read exception");
		// The error message is read as well, so a serialized failure message is restored along
		// with the arguments.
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
			localTargetInterface.deleteKeywordList(ci, kwid, unlockZ);
		}
		catch(Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Cleared after the call in every case, including when deleteKeywordList threw, since
			// finally runs either way.
			ci = null;
			kwid = null;
			unlockZ = null;
		}
	}
}
