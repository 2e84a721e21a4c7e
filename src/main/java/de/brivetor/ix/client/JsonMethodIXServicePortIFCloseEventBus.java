/*
 * Packs a closeEventBus call on an IXServicePortIF into an object the JSON data stream can write
 * and read: its ClientInfo and long busId, plus an error message. The call returns nothing, so
 * there is no return field. The only reply is jsonDataStreamMethodException, which execute sets
 * only when the call throws. After the call, execute clears ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCloseEventBus implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCloseEventBus.class);
	public ClientInfo ci;
	/**
	 * Written and read as a long. Being a primitive, it is not cleared after execute, unlike ci.
	 */
	public long busId;
	public String jsonDataStreamMethodException;
	public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCloseEventBus(); }
	public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
		JsonMethodIXServicePortIFCloseEventBus o = (JsonMethodIXServicePortIFCloseEventBus)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeLong(jsObj, "busId", o.busId);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
		if(log.isDebugEnabled())log.debug("deserialize(");
		JsonMethodIXServicePortIFCloseEventBus o = (JsonMethodIXServicePortIFCloseEventBus)obj;
		if(log.isDebugEnabled())log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())log.debug("read member busId");
		o.busId = is.readLong(jsObj, "busId");
		if(log.isDebugEnabled())log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled())log.debug(")deserialize");
	}
	/**
	 * Returns the name of the type that execute casts its target to. A target of any other type
	 * makes that cast throw ClassCastException, which the catch below turns into the error
	 * message.
	 */
	public String getInterfaceName(){return "IXServicePortIF";}
	public void execute(Object targetInterface){
		try{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			localTargetInterface.closeEventBus(ci, busId);
		}catch(Throwable e){
			jsonDataStreamMethodException = e.getMessage();
		}finally{
			ci = null;
		}
	}
}
