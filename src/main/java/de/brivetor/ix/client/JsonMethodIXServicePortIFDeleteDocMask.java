/*
 * Transports a deleteDocMask call on IXServicePortIF through JSON, including its boolean result.
 * The client info, mask id, assignment mask id and unlock mode come in through deserialize.
 * execute calls the target and stores the returned boolean, and serialize writes the arguments,
 * the result and any error message back out. Unlike the calls with no result, this one has a
 * jsonDataStreamMethodReturn field that carries the result.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteDocMask implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteDocMask.class);
	public ClientInfo ci;
	public String maskId;
	public String assignMaskId;
	public LockZ unlockZ;
	/**
	 * Set by execute only when deleteDocMask returns normally; if it throws, the field keeps
	 * whatever it held before, which is false on a new instance or the value deserialize read.
	 */
	public boolean jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFDeleteDocMask();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFDeleteDocMask o = (JsonMethodIXServicePortIFDeleteDocMask) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeString(jsObj, "maskId", o.maskId);
		os.writeString(jsObj, "assignMaskId", o.assignMaskId);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeBoolean(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFDeleteDocMask o = (JsonMethodIXServicePortIFDeleteDocMask) obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member maskId");
		o.maskId = is.readString(jsObj, "maskId");
		if(log.isDebugEnabled())
			log.debug("read member assignMaskId");
		o.assignMaskId = is.readString(jsObj, "assignMaskId");
		if(log.isDebugEnabled())
			log.debug("read member unlockZ");
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");
		if(log.isDebugEnabled())
			log.debug("read return");
		// Read under the same key serialize writes it to, so a serialized result survives the
		// round trip.
		o.jsonDataStreamMethodReturn = is.readBoolean(jsObj, "jsonDataStreamMethodReturn");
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
			// The boolean is assigned before the finally block clears the four arguments, so the
			// result outlives them.
			jsonDataStreamMethodReturn = localTargetInterface.deleteDocMask(ci, maskId, assignMaskId, unlockZ);
		}
		catch(Throwable e)
		{
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			ci = null;
			maskId = null;
			assignMaskId = null;
			unlockZ = null;
		}
	}
}
