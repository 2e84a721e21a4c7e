/*
 * Carries one cleanupState call on an IXServicePortIF as an object that can be turned into JSON
 * and back. It holds the ClientInfo argument, the returned JobState and the message of any error.
 * serialize and deserialize move these three fields into and out of a JSONObject under keys equal
 * to the field names, so the request and the reply share one shape. execute runs the call on a
 * given target, fills the reply fields and then drops the argument.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCleanupState implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCleanupState.class);
	public ClientInfo ci;
	public JobState jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	/**
	 * Returns a fresh empty instance for deserialize to fill. serialize and deserialize act on the
	 * object passed in, not on this, so one instance can handle any instance of the class.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCleanupState(); }
	/**
	 * Returns null for any size.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
		JsonMethodIXServicePortIFCleanupState o = (JsonMethodIXServicePortIFCleanupState)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
		if(log.isDebugEnabled())log.debug("deserialize(");
		JsonMethodIXServicePortIFCleanupState o = (JsonMethodIXServicePortIFCleanupState)obj;
		if(log.isDebugEnabled())log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())log.debug("read return");
		o.jsonDataStreamMethodReturn = (JobState)is.readObject(jsObj, "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled())log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled())log.debug(")deserialize");
	}
	public String getInterfaceName(){return "IXServicePortIF";}
	public void execute(Object targetInterface){
		try{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.cleanupState(ci);
		}catch(Throwable e){
			// Only the message is kept, so the Throwable's type and stack trace are lost. When the
			// call fails, jsonDataStreamMethodReturn keeps whatever it held before, such as a
			// value read by deserialize.
			jsonDataStreamMethodException = e.getMessage();
		}finally{
			// Runs whether or not the call threw, so the client info is never kept in the object
			// after execute.
			ci = null;
		}
	}
}
