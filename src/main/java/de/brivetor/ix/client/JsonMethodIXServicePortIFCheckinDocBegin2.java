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
public class JsonMethodIXServicePortIFCheckinDocBegin2 implements JsonDataStream.Serialize, IxDataStream.Method
{
	// logging
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCheckinDocBegin2.class);

	// member declarations
	public ClientInfo ci;
	/**
	 * Fields serve as both call arguments and result, so one object carries the request in and the
	 * reply back out.
	 */
	public Sord sord;
	public Document document;
	public CheckinDocOptions opts;
	public Document jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	/**
	 * factory method to create a single object, used by deserialize
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFCheckinDocBegin2();
	}
	
	/**
	 * factory method to create an object array, used by deserialize
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		// Returns null, so a caller that needs an array of this type gets none from this factory.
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
		// The cast throws ClassCastException when obj is not this type, so the instance is always
		// passed in by the stream.
		JsonMethodIXServicePortIFCheckinDocBegin2 o = (JsonMethodIXServicePortIFCheckinDocBegin2) obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "sord", o.sord);
		os.writeObject(jsObj, "document", o.document);
		os.writeObject(jsObj, "opts", o.opts);
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		// The exception text is written as a plain string, so on failure the reply holds only the
		// message and not the Throwable.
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

		JsonMethodIXServicePortIFCheckinDocBegin2 o = (JsonMethodIXServicePortIFCheckinDocBegin2) obj;

		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo) is.readObject(jsObj, "ci");

		if(log.isDebugEnabled())
			log.debug("read member sord");
		o.sord = (Sord) is.readObject(jsObj, "sord");

		if(log.isDebugEnabled())
			log.debug("read member document");
		o.document = (Document) is.readObject(jsObj, "document");

		if(log.isDebugEnabled())
			log.debug("read member opts");
		o.opts = (CheckinDocOptions) is.readObject(jsObj, "opts");

		if(log.isDebugEnabled())
			log.debug("read return");
		// Return and exception are both read, so one instance decodes a request as well as a
		// reply; either may be absent.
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
			// Arguments go to the target in the same order as the declared fields.
			jsonDataStreamMethodReturn = localTargetInterface.checkinDocBegin2(ci, sord, document, opts);
		}
		catch(Throwable e)
		{
			// Any Throwable, including errors, becomes its message only; getMessage may be null,
			// leaving the return null with no exception text.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally {
			// Arguments are cleared whether or not the call failed, so a serialized reply carries
			// only the return and the exception.
			ci = null;
			sord = null;
			document = null;
			opts = null;
		}
	}
	
}
