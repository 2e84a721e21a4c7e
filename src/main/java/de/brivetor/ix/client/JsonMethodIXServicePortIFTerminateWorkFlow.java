/*
 * Wraps one terminateWorkFlow call on IXServicePortIF as a JSON-serializable object. The arguments
 * ci, flowId and unlockZ and the outcome (an int return value or an exception message) travel as
 * public fields. serialize and deserialize move all five fields to and from a JSONObject under
 * keys equal to the field names, and execute runs the call on a target passed in as Object. The
 * class is its own serializer through JsonDataStream.Serialize and the invocable method through
 * IxDataStream.Method.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFTerminateWorkFlow implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFTerminateWorkFlow.class);

	public ClientInfo ci; 
	public String flowId; 
	public LockZ unlockZ; 
	/**
	 * Holds the int result of terminateWorkFlow; it is not assigned when the call throws, so it
	 * keeps its earlier value (0 on a fresh instance) and callers must check
	 * jsonDataStreamMethodException to tell a failed call from a real result.
	 */
	public int jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFTerminateWorkFlow();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// The keys written here must match those read in deserialize, since the two sides are
		// paired only by name.
		JsonMethodIXServicePortIFTerminateWorkFlow o = (JsonMethodIXServicePortIFTerminateWorkFlow)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeString(jsObj, "flowId", o.flowId);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");
		JsonMethodIXServicePortIFTerminateWorkFlow o = (JsonMethodIXServicePortIFTerminateWorkFlow)obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member flowId");
		o.flowId = is.readString(jsObj, "flowId");
		if(log.isDebugEnabled())
			log.debug("read member unlockZ");
		o.unlockZ = (LockZ)is.readObject(jsObj, "unlockZ");
		if(log.isDebugEnabled())
			log.debug("read return");
		o.jsonDataStreamMethodReturn = is.readInt(jsObj, "jsonDataStreamMethodReturn");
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
			// A target that does not implement IXServicePortIF throws ClassCastException here,
			// which the catch below turns into the exception message.
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			this.jsonDataStreamMethodReturn = localTargetInterface.terminateWorkFlow(ci, flowId, unlockZ);
		}
		catch(Throwable e)
		{
			// Only the message of any Throwable is kept, so the exception type and stack trace are
			// lost; a null message falls back to the Throwable's string form.
			jsonDataStreamMethodException = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		finally
		{
			// Clearing the arguments in finally runs on success and failure alike, so after
			// execute only the return and exception fields carry data.
			this.ci = null;
			this.flowId = null;
			this.unlockZ = null;
		}
	}
}
