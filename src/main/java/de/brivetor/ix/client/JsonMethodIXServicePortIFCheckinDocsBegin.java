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
public class JsonMethodIXServicePortIFCheckinDocsBegin implements JsonDataStream.Serialize, IxDataStream.Method
{
	// logging
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinDocsBegin.class);

	// member declarations
	public ClientInfo ci;
	/**
	 * Both arguments and return are arrays, written and read with the array calls and an element
	 * type name.
	 */
	public Document[] documents;
	public Document[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	/**
	 * factory method to create a single object, used by deserialize
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFCheckinDocsBegin();
	}
	
	/**
	 * factory method to create an object array, used by deserialize
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		// Returns null for any size, including zero.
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
		JsonMethodIXServicePortIFCheckinDocsBegin o = (JsonMethodIXServicePortIFCheckinDocsBegin) obj;
		os.writeObject(jsObj, "ci", o.ci);
		// Arrays go through writeArrayObject; a null array is passed on as it is.
		os.writeArrayObject(jsObj, "documents", o.documents);
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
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

		JsonMethodIXServicePortIFCheckinDocsBegin o = (JsonMethodIXServicePortIFCheckinDocsBegin) obj;

		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");

		if(log.isDebugEnabled())
			log.debug("read member documents");
		// The element class name has to match Document's full name, or the array cannot be rebuilt
		// as Document[].
		o.documents = (Document[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.Document", "documents");

		if(log.isDebugEnabled())
			log.debug("read return");
		// The return uses the same element type as the argument, so the cast to Document[] needs a
		// matching name.
		o.jsonDataStreamMethodReturn = (Document[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.Document", "jsonDataStreamMethodReturn");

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
			// With a null documents array the target receives null; no check is made here.
			jsonDataStreamMethodReturn = localTargetInterface.checkinDocsBegin(ci, documents);
		}
		catch(Throwable e)
		{
			// Any failure leaves the returned array null and keeps only the message.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			ci = null;
			// Cleared in finally so the request array is not sent back with the result.
			documents = null;
		}
	}
	
}
