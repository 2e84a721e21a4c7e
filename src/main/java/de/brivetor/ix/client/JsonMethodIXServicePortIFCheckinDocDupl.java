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
public class JsonMethodIXServicePortIFCheckinDocDupl implements JsonDataStream.Serialize, IxDataStream.Method
{
	// logging
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinDocDupl.class);

	// member declarations
	public ClientInfo ci;
	public Sord sord;
	public SordZ sordZ;
	public Document document;
	public LockZ unlockZ;
	/**
	 * Sent in the same object as the arguments; filled only after execute runs on the server side.
	 */
	public Document jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	/**
	 * factory method to create a single object, used by deserialize
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFCheckinDocDupl();
	}
	
	/**
	 * factory method to create an object array, used by deserialize
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		// No array factory is given; returns null for any size.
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
		// obj must be this class; the instance fields are ignored and only o is written.
		JsonMethodIXServicePortIFCheckinDocDupl o = (JsonMethodIXServicePortIFCheckinDocDupl) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "sord", o.sord);
		os.writeObject(jsObj, "sordZ", o.sordZ);
		os.writeObject(jsObj, "document", o.document);
		os.writeObject(jsObj, "unlockZ", o.unlockZ);
		// The return value is written after the arguments; it is still null when a request is sent
		// before execute runs.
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

		JsonMethodIXServicePortIFCheckinDocDupl o = (JsonMethodIXServicePortIFCheckinDocDupl) obj;

		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");

		if(log.isDebugEnabled())
			log.debug("read member sord");
		o.sord = (Sord) is.readObject(jsObj, "sord");

		if(log.isDebugEnabled())
			log.debug("read member sordZ");
		// Member names read here must match those written in serialize exactly, or the field reads
		// back from a missing key.
		o.sordZ = (SordZ) is.readObject(jsObj, "sordZ");

		if(log.isDebugEnabled())
			log.debug("read member document");
		o.document = (Document) is.readObject(jsObj, "document");

		if(log.isDebugEnabled())
			log.debug("read member unlockZ");
		o.unlockZ = (LockZ) is.readObject(jsObj, "unlockZ");

		if(log.isDebugEnabled())
			log.debug("read return");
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
			// The argument order sordZ, document, unlockZ has to follow the interface signature,
			// since same-typed arguments would still compile if swapped.
			jsonDataStreamMethodReturn = localTargetInterface.checkinDocDupl(ci, sord, sordZ, document, unlockZ);
		}
		catch(Throwable e)
		{
			// Only the message is kept; a Throwable with a null message leaves both the return and
			// the exception null.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Argument fields are nulled in finally, so they are not echoed back when the reply is
			// serialized.
			ci = null;
			sord = null;
			sordZ = null;
			document = null;
			unlockZ = null;
		}
	}
	
}
