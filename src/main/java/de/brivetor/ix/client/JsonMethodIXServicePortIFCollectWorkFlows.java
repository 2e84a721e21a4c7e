/*
 * Wraps a collectWorkFlows call on an IXServicePortIF so it can pass through a JSON data stream.
 * It holds the ClientInfo and WFTypeZ arguments, the returned IdName array and an error message.
 * Both arguments are nested objects, written with writeObject and read back with readObject plus a
 * cast, and the reply array uses the object-array calls. execute calls the target, keeps the array
 * or the message of any Throwable, and then drops both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCollectWorkFlows implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCollectWorkFlows.class);
	public ClientInfo ci;
	public WFTypeZ typeZ;
	public IdName[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCollectWorkFlows(); }
	public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
		JsonMethodIXServicePortIFCollectWorkFlows o = (JsonMethodIXServicePortIFCollectWorkFlows)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeObject(jsObj, "typeZ", o.typeZ);
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
		if(log.isDebugEnabled())log.debug("deserialize(");
		JsonMethodIXServicePortIFCollectWorkFlows o = (JsonMethodIXServicePortIFCollectWorkFlows)obj;
		if(log.isDebugEnabled())log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())log.debug("read member typeZ");
		// readObject returns Object, so this cast depends on the stream yielding a WFTypeZ for the
		// typeZ key.
		o.typeZ = (WFTypeZ)is.readObject(jsObj, "typeZ");
		if(log.isDebugEnabled())log.debug("read return");
		// The string names IdName as the element class, so it must follow that class if it is
		// renamed or moved.
		o.jsonDataStreamMethodReturn = (IdName[])is.readArrayObject(jsObj, "de.brivetor.ix.client.IdName", "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled())log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled())log.debug(")deserialize");
	}
	public String getInterfaceName(){return "IXServicePortIF";}
	public void execute(Object targetInterface){
		try{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			// If this call throws, jsonDataStreamMethodReturn is not assigned and keeps its
			// earlier value.
			jsonDataStreamMethodReturn = localTargetInterface.collectWorkFlows(ci, typeZ);
		}catch(Throwable e){
			jsonDataStreamMethodException = e.getMessage();
		}finally{
			// Both reference arguments are released here in every case, so after execute only the
			// reply fields hold data.
			ci = null;
			typeZ = null;
		}
	}
}
