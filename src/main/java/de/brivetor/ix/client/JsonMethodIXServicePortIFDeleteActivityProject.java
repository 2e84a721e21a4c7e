/*
 * Carries one deleteActivityProject call on IXServicePortIF across a JSON stream. serialize writes
 * the client info, project name, unlock mode and any error text into a JSONObject, and deserialize
 * reads the same keys back into a given instance. execute then runs the call against a target
 * object. The same instance holds both the arguments and the outcome, so deserialize must fill an
 * instance before execute runs on it, and serializing afterwards sends the outcome. The keys in
 * serialize and deserialize must stay identical for a round trip to work.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteActivityProject implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteActivityProject.class);
	public ClientInfo ci;
	public String projectName;
	public LockZ unlockZ;
	/**
	 * Holds only the message of whatever execute caught; it is null when the call succeeded or
	 * when the Throwable had no message.
	 */
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFDeleteActivityProject();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFDeleteActivityProject o = (JsonMethodIXServicePortIFDeleteActivityProject) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeString(jsObj, "projectName", o.projectName);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");

		// Fields are set on the obj argument, not on this, so the caller decides which instance is
		// filled.
		JsonMethodIXServicePortIFDeleteActivityProject o = (JsonMethodIXServicePortIFDeleteActivityProject) obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member projectName");
		o.projectName = is.readString(jsObj, "projectName");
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
		// Must name the type that execute casts its target to.
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			localTargetInterface.deleteActivityProject(ci, projectName, unlockZ);
		}
		catch(Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			ci = null;
			projectName = null;
			unlockZ = null;
		}
	}
}
