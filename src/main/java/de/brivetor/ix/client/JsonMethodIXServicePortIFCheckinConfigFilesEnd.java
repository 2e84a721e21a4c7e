/*
 * Represents one checkinConfigFilesEnd call on an IXServicePortIF as a JSON-serializable object.
 * The call takes a ClientInfo, a ConfigFile array and an unlock object, and it returns another
 * ConfigFile array. serialize writes the three arguments, then the return, then the exception
 * message, each under a key equal to its field name, and deserialize reads them in the same
 * sequence. execute calls the target, keeps its result, and converts any Throwable into a message.
 * It then clears the arguments but not the result.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinConfigFilesEnd implements JsonDataStream.Serialize, IxDataStream.Method
{

	/**
	 * Per-instance logger; the debug lines in deserialize only trace progress through the fields.
	 */
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinConfigFilesEnd.class);

	public ClientInfo ci;
	public ConfigFile[] configFiles;
	public LockZ unlockZ;
	/**
	 * Result of checkinConfigFilesEnd. It has the same element type as configFiles but is kept
	 * under a different key.
	 */
	public ConfigFile[] jsonDataStreamMethodReturn;
	/**
	 * Message of a caught Throwable, or null when nothing failed or the failure had no message.
	 */
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		// Fresh instance with null fields, ready for deserialize.
		return new JsonMethodIXServicePortIFCheckinConfigFilesEnd();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFCheckinConfigFilesEnd o = (JsonMethodIXServicePortIFCheckinConfigFilesEnd)obj;
		os.writeObject(jsObj, "ci", o.ci);
		// The argument array and the return array both go through writeArrayObject, and only their
		// keys tell them apart.
		os.writeArrayObject(jsObj, "configFiles", o.configFiles);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckinConfigFilesEnd o = (JsonMethodIXServicePortIFCheckinConfigFilesEnd)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member ci");
		}
		o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled())
		{
			log.debug("read member configFiles");
		}
		o.configFiles = (de.brivetor.ix.client.ConfigFile[])(de.brivetor.ix.client.ConfigFile[])is.readArrayObject(jsObj, "de.brivetor.ix.client.ConfigFile", "configFiles");
		if (log.isDebugEnabled())
		{
			log.debug("read member unlockZ");
		}
		o.unlockZ = (de.brivetor.ix.client.LockZ)is.readObject(jsObj, "unlockZ");
		if (log.isDebugEnabled())
		{
			log.debug("read return");
		}
		o.jsonDataStreamMethodReturn = (de.brivetor.ix.client.ConfigFile[])(de.brivetor.ix.client.ConfigFile[])is.readArrayObject(jsObj, "de.brivetor.ix.client.ConfigFile", "jsonDataStreamMethodReturn");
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
			// The result is stored before the finally block. When the call throws, the field keeps
			// its earlier value, which is null on an instance from createObject.
			this.jsonDataStreamMethodReturn = localTargetInterface.checkinConfigFilesEnd(ci, configFiles, unlockZ);
		}
		catch (java.lang.Throwable e)
		{
			// Catching Throwable keeps execute from ever propagating, so callers must inspect this
			// field to detect failure.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Clears the three arguments in every outcome; jsonDataStreamMethodReturn remains for
			// serialization.
			this.ci = null;
			this.configFiles = null;
			this.unlockZ = null;
		}
	}

}
