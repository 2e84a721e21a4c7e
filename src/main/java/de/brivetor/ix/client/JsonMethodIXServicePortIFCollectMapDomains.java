/*
 * Holds one collectMapDomains call on an IXServicePortIF so it can travel as JSON. It carries the
 * ClientInfo argument, the resulting MapDomain array and an error message. serialize and
 * deserialize map each field to a JSONObject key of the same name. execute invokes the target with
 * ci, records either the array or the message of whatever was thrown, and then sets ci to null.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCollectMapDomains implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCollectMapDomains.class);
	public ClientInfo ci;
	public MapDomain[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCollectMapDomains(); }
	/**
	 * Returns null for every size, so no array of these objects can be built through this method.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
		JsonMethodIXServicePortIFCollectMapDomains o = (JsonMethodIXServicePortIFCollectMapDomains)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
		if(log.isDebugEnabled())log.debug("deserialize(");
		JsonMethodIXServicePortIFCollectMapDomains o = (JsonMethodIXServicePortIFCollectMapDomains)obj;
		if(log.isDebugEnabled())log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())log.debug("read return");
		// The element type is given as a class-name string matching MapDomain, and it must change
		// whenever that class's name or package changes.
		o.jsonDataStreamMethodReturn = (MapDomain[])is.readArrayObject(jsObj, "de.brivetor.ix.client.MapDomain", "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled())log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled())log.debug(")deserialize");
	}
	public String getInterfaceName(){return "IXServicePortIF";}
	public void execute(Object targetInterface){
		try{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.collectMapDomains(ci);
		}catch(Throwable e){
			// The catch also covers the cast above. A target that is not an IXServicePortIF ends
			// up here, with the cast error's message stored, instead of escaping execute.
			jsonDataStreamMethodException = e.getMessage();
		}finally{
			ci = null;
		}
	}
}
