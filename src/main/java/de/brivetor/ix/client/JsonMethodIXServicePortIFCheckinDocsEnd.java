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
public class JsonMethodIXServicePortIFCheckinDocsEnd implements JsonDataStream.Serialize, IxDataStream.Method
{
	// logging
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinDocsEnd.class);

	// member declarations
	public ClientInfo ci;
	/**
	 * Three parallel arrays go to the call; nothing here checks that their lengths match.
	 */
	public Sord[] sords;
	public SordZ[] sordZs;
	public Document[] documents;
	public LockZ unlockZ;
	public Document[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	/**
	 * factory method to create a single object, used by deserialize
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFCheckinDocsEnd();
	}
	
	/**
	 * factory method to create an object array, used by deserialize
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		// No array factory; null for any size.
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
		JsonMethodIXServicePortIFCheckinDocsEnd o = (JsonMethodIXServicePortIFCheckinDocsEnd) obj;
		os.writeObject(jsObj, "ci", o.ci);
		// Each array is written by writeArrayObject; unlockZ between them is a single object.
		os.writeArrayObject(jsObj, "sords", o.sords);
		os.writeArrayObject(jsObj, "sordZs", o.sordZs);
		os.writeArrayObject(jsObj, "documents", o.documents);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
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

		JsonMethodIXServicePortIFCheckinDocsEnd o = (JsonMethodIXServicePortIFCheckinDocsEnd) obj;

		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");

		if(log.isDebugEnabled())
			log.debug("read member sords");
		// Each array read names its own element class; a wrong name breaks the cast to the typed
		// array.
		o.sords = (Sord[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.Sord", "sords");

		if(log.isDebugEnabled())
			log.debug("read member sordZs");
		o.sordZs = (SordZ[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.SordZ", "sordZs");

		if(log.isDebugEnabled())
			log.debug("read member documents");
		o.documents = (Document[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.Document", "documents");

		if(log.isDebugEnabled())
			log.debug("read member unlockZ");
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");

		if(log.isDebugEnabled())
			log.debug("read return");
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
			// The arrays are passed through unchanged, in the same order as the interface
			// signature.
			jsonDataStreamMethodReturn = localTargetInterface.checkinDocsEnd(ci, sords, sordZs, documents, unlockZ);
		}
		catch(Throwable e)
		{
			// Any Throwable becomes its message; a null message leaves no trace of the failure.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Every argument is cleared, both on success and on failure.
			ci = null;
			sords = null;
			sordZs = null;
			documents = null;
			unlockZ = null;
		}
	}
	
}
