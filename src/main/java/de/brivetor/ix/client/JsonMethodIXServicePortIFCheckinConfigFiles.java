/*
 * Packages a checkinConfigFiles call on an IXServicePortIF for transport as JSON. serialize writes
 * ci, the ConfigFile array, the unlock object and the exception text under keys named after the
 * fields, and deserialize reads the same keys back in the same order. execute invokes the target
 * with those three arguments and turns any Throwable into a stored message. It then releases the
 * arguments. With no return value, the exception field is the only result the object carries
 * afterwards.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCheckinConfigFiles implements JsonDataStream.Serialize, IxDataStream.Method
{

	/**
	 * One Log per instance, obtained when the object is constructed.
	 */
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinConfigFiles.class);

	public ClientInfo ci;
	public ConfigFile[] configFiles;
	public LockZ unlockZ;
	/**
	 * Set only by execute's catch block or by deserialize; null means no failure was recorded, or
	 * that the failure's message was null.
	 */
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		// Factory for an empty instance whose fields deserialize then populates.
		return new JsonMethodIXServicePortIFCheckinConfigFiles();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFCheckinConfigFiles o = (JsonMethodIXServicePortIFCheckinConfigFiles)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeArrayObject(jsObj, "configFiles", o.configFiles);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		JsonMethodIXServicePortIFCheckinConfigFiles o = (JsonMethodIXServicePortIFCheckinConfigFiles)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member ci");
		}
		o.ci = (de.brivetor.ix.client.ClientInfo)is.readObject(jsObj, "ci");
		if (log.isDebugEnabled())
		{
			log.debug("read member configFiles");
		}
		// The string "de.brivetor.ix.client.ConfigFile" names the element type separately from the
		// key, and it has to agree with the ConfigFile[] cast.
		o.configFiles = (de.brivetor.ix.client.ConfigFile[])(de.brivetor.ix.client.ConfigFile[])is.readArrayObject(jsObj, "de.brivetor.ix.client.ConfigFile", "configFiles");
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
			// A wrong target type throws ClassCastException, which is caught below just like an
			// exception from checkinConfigFiles itself.
			localTargetInterface.checkinConfigFiles(ci, configFiles, unlockZ);
		}
		catch (java.lang.Throwable e)
		{
			// Storing only getMessage() means the exception's type and stack trace are not kept in
			// this object.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// The finally block clears ci, configFiles and unlockZ whether or not the call threw.
			this.ci = null;
			this.configFiles = null;
			this.unlockZ = null;
		}
	}

}
