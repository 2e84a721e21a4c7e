package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method call serialization and dispatch 
 * 
 * JSON stream support  
 * 
 * @see JsonDataStream
 * 
 */
public class JsonMethodIXServicePortIFCheckinDocMask implements JsonDataStream.Serialize, IxDataStream.Method
{
	// logging
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinDocMask.class);

	// member declarations
	public ClientInfo ci;
	public DocMask docMask;
	public DocMaskZ docMaskZ;
	public LockZ unlockZ;
	/**
	 * The return is a primitive int, so with no result it stays 0 instead of null; 0 alone cannot
	 * show that the call failed.
	 */
	public int jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	/**
	 * factory method to create a single object, used by deserialize
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFCheckinDocMask();
	}
	
	/**
	 * factory method to create an object array, used by deserialize
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		// No array support; any size gives null.
		return null;
	}
	
	/**
	 * generated serialization of all members
	 * 
	 * @param os
	 * @param jsObj
	 * @param obj
	 * @throws JSONException 
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFCheckinDocMask o = (JsonMethodIXServicePortIFCheckinDocMask) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "docMask", o.docMask);
		os.writeObject(jsObj, "docMaskZ", o.docMaskZ);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		// Written with writeInt, so a request sends 0 when execute has not run.
		os.writeInt(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	/**
	 * generated deserialization of all members
	 * 
	 * @param is
	 * @param jsObj
	 * @param obj
	 * @throws JSONException 
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");

		JsonMethodIXServicePortIFCheckinDocMask o = (JsonMethodIXServicePortIFCheckinDocMask) obj;

		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");

		if(log.isDebugEnabled())
			log.debug("read member docMask");
		o.docMask = (DocMask) is.readObject(jsObj, "docMask");

		if(log.isDebugEnabled())
			log.debug("read member docMaskZ");
		o.docMaskZ = (DocMaskZ) is.readObject(jsObj, "docMaskZ");

		if(log.isDebugEnabled())
			log.debug("read member unlockZ");
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");

		if(log.isDebugEnabled())
			log.debug("read return");
		// Read as an int; whatever readInt yields for a missing key lands here directly.
		o.jsonDataStreamMethodReturn = is.readInt(jsObj, "jsonDataStreamMethodReturn");

		if(log.isDebugEnabled())
			log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");

		if(log.isDebugEnabled())
			log.debug(")deserialize");
	}

	/**
	 * the interface name you the one you use in your Java code, e.g. IXServicePortIF
	 */
	public String getInterfaceName()
	{
		return IXServicePortIF.class.getSimpleName();
	}
	
	/**
	 * execute the server side call
	 * 
	 * @param targetInterface - the implementation object
	 */
	public void execute(Object targetInterface)
	{
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			// When this throws, the return keeps its prior value, 0 in a fresh object.
			jsonDataStreamMethodReturn = localTargetInterface.checkinDocMask(ci, docMask, docMaskZ, unlockZ);
		}
		catch(Throwable e)
		{
			// Only the message string is kept; the reader has to check this field, because the int
			// return alone gives no sign.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// The arguments are nulled, but the int return is kept for the reply.
			ci = null;
			docMask = null;
			docMaskZ = null;
			unlockZ = null;
		}
	}
	
}
