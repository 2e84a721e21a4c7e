/*
 * Encodes a checkinCryptInfos call on an IXServicePortIF as JSON and runs it against a target. The
 * ClientInfo, the CryptInfo array, the unlock object and an exception message are written and read
 * under keys equal to their field names, in the same order in both directions. execute passes the
 * three arguments to the target. It stores a Throwable's message instead of rethrowing, and then
 * clears the arguments. Because the call is void, the exception field is the only result left
 * after execute.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinCryptInfos implements JsonDataStream.Serialize, IxDataStream.Method
{

	/**
	 * Logger fetched for each new instance.
	 */
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinCryptInfos.class);

	public ClientInfo ci;
	public CryptInfo[] cryptInfos;
	public LockZ unlockZ;
	/**
	 * Null both on success and when a caught Throwable's getMessage() returned null, so null alone
	 * does not prove the call succeeded.
	 */
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		// Returns a blank instance for deserialize to populate.
		return new JsonMethodIXServicePortIFCheckinCryptInfos();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFCheckinCryptInfos o = (JsonMethodIXServicePortIFCheckinCryptInfos)obj;
		os.writeObject(jsObj, "ci", o.ci);
		// The keys used in serialize and deserialize must stay identical for a written object to
		// read back the same.
		os.writeArrayObject(jsObj, "cryptInfos", o.cryptInfos);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckinCryptInfos o = (JsonMethodIXServicePortIFCheckinCryptInfos)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member ci");
		}
		o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled())
		{
			log.debug("read member cryptInfos");
		}
		// The element type is named by string beside the key "cryptInfos", and it has to match the
		// CryptInfo[] cast.
		o.cryptInfos = (de.brivetor.ix.client.CryptInfo[])(de.brivetor.ix.client.CryptInfo[])is.readArrayObject(jsObj, "de.brivetor.ix.client.CryptInfo", "cryptInfos");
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
			// Everything thrown here is caught, including a ClassCastException from a target that
			// does not implement IXServicePortIF.
			localTargetInterface.checkinCryptInfos(ci, cryptInfos, unlockZ);
		}
		catch (java.lang.Throwable e)
		{
			// Turns the failure into a plain string, so callers see only its message.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Runs in every case, releasing ci, cryptInfos and unlockZ after the call.
			this.ci = null;
			this.cryptInfos = null;
			this.unlockZ = null;
		}
	}

}
