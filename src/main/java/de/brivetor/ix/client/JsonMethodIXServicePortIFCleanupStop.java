/*
 * Wraps one cleanupStop call on an IXServicePortIF for a JSON data stream. It holds the ClientInfo
 * argument, the boolean result and an error message. serialize writes and deserialize reads these
 * fields under keys matching their names. execute performs the call on a given target, stores the
 * result or the error message, and then clears ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCleanupStop implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCleanupStop.class);
	public ClientInfo ci;
	/**
	 * Being a primitive it can never be absent: it is false on a new instance and keeps its
	 * previous value when the call throws.
	 */
	public boolean jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCleanupStop(); }
	public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
		JsonMethodIXServicePortIFCleanupStop o = (JsonMethodIXServicePortIFCleanupStop)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeBoolean(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
		if(log.isDebugEnabled())log.debug("deserialize(");
		JsonMethodIXServicePortIFCleanupStop o = (JsonMethodIXServicePortIFCleanupStop)obj;
		if(log.isDebugEnabled())log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())log.debug("read return");
		// The key strings here must be the same as those used in serialize, or the value will not
		// be found on reading.
		o.jsonDataStreamMethodReturn = is.readBoolean(jsObj, "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled())log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled())log.debug(")deserialize");
	}
	public String getInterfaceName(){return "IXServicePortIF";}
	public void execute(Object targetInterface){
		try{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.cleanupStop(ci);
		}catch(Throwable e){
			// Because the catch takes Throwable, errors as well as exceptions end here and none is
			// rethrown to the caller of execute.
			jsonDataStreamMethodException = e.getMessage();
		}finally{
			ci = null;
		}
	}
}
