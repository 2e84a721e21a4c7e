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
public class JsonMethodIXServicePortIFCheckinDocEnd implements JsonDataStream.Serialize, IxDataStream.Method
{
	// logging
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinDocEnd.class);

	// member declarations
	public ClientInfo ci;
	public Sord sord;
	public SordZ sordZ;
	public Document document;
	public LockZ unlockZ;
	/**
	 * Holds the result after execute; with the exception field set it stays null.
	 */
	public Document jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	/**
	 * factory method to create a single object, used by deserialize
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFCheckinDocEnd();
	}
	
	/**
	 * factory method to create an object array, used by deserialize
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		// Always null; this method call type is never built as an array.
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
		// Writes every field, so on a reply the cleared arguments go out as null.
		JsonMethodIXServicePortIFCheckinDocEnd o = (JsonMethodIXServicePortIFCheckinDocEnd) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "sord", o.sord);
		os.writeObject(jsObj, "sordZ", o.sordZ);
		os.writeObject(jsObj, "document", o.document);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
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

		JsonMethodIXServicePortIFCheckinDocEnd o = (JsonMethodIXServicePortIFCheckinDocEnd) obj;

		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");

		if(log.isDebugEnabled())
			log.debug("read member sord");
		o.sord = (Sord) is.readObject(jsObj, "sord");

		if(log.isDebugEnabled())
			log.debug("read member sordZ");
		o.sordZ = (SordZ) is.readObject(jsObj, "sordZ");

		if(log.isDebugEnabled())
			log.debug("read member document");
		o.document = (Document) is.readObject(jsObj, "document");

		if(log.isDebugEnabled())
			log.debug("read member unlockZ");
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");

		if(log.isDebugEnabled())
			log.debug("read return");
		// Reads the result even in a request, where it is expected to be absent.
		o.jsonDataStreamMethodReturn = (Document) is.readObject(jsObj, "jsonDataStreamMethodReturn");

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
			// Any failure of this call, the cast included, is caught below rather than thrown to
			// the caller.
			jsonDataStreamMethodReturn = localTargetInterface.checkinDocEnd(ci, sord, sordZ, document, unlockZ);
		}
		catch(Throwable e)
		{
			// Catching Throwable turns every failure into a message string; a null message loses
			// the signal that the call failed.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Cleared in finally so the reply does not carry the request data back.
			ci = null;
			sord = null;
			sordZ = null;
			document = null;
			unlockZ = null;
		}
	}
	
}
