/*
 * Represents one collectJobStates call on an IXServicePortIF as a JSON-streamable object. It holds
 * the ClientInfo, three boolean filters, the returned JobState array and an error message.
 * serialize writes every field, and deserialize reads them back by the same keys and in the same
 * order. execute passes the four arguments through to the target, keeps the array or the error
 * message, and then discards ci.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCollectJobStates implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCollectJobStates.class);
	public ClientInfo ci;
	/**
	 * The three flags are passed unchanged to collectJobStates in declaration order, and the
	 * target decides what they mean.
	 */
	public boolean activeJobs;
	public boolean finishedJobs;
	public boolean fullInfo;
	public JobState[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCollectJobStates(); }
	public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
		JsonMethodIXServicePortIFCollectJobStates o = (JsonMethodIXServicePortIFCollectJobStates)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeBoolean(jsObj, "activeJobs", o.activeJobs);
		os.writeBoolean(jsObj, "finishedJobs", o.finishedJobs);
		os.writeBoolean(jsObj, "fullInfo", o.fullInfo);
		// The whole array goes through writeArrayObject, while the scalar flags above use
		// writeBoolean.
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
		if(log.isDebugEnabled())log.debug("deserialize(");
		JsonMethodIXServicePortIFCollectJobStates o = (JsonMethodIXServicePortIFCollectJobStates)obj;
		if(log.isDebugEnabled())log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())log.debug("read member activeJobs");
		o.activeJobs = is.readBoolean(jsObj, "activeJobs");
		if(log.isDebugEnabled())log.debug("read member finishedJobs");
		o.finishedJobs = is.readBoolean(jsObj, "finishedJobs");
		if(log.isDebugEnabled())log.debug("read member fullInfo");
		o.fullInfo = is.readBoolean(jsObj, "fullInfo");
		if(log.isDebugEnabled())log.debug("read return");
		// The element class is named by a fully qualified string, so moving or renaming JobState
		// means updating this literal along with the cast.
		o.jsonDataStreamMethodReturn = (JobState[])is.readArrayObject(jsObj, "de.brivetor.ix.client.JobState", "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled())log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled())log.debug(")deserialize");
	}
	public String getInterfaceName(){return "IXServicePortIF";}
	public void execute(Object targetInterface){
		try{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			jsonDataStreamMethodReturn = localTargetInterface.collectJobStates(ci, activeJobs, finishedJobs, fullInfo);
		}catch(Throwable e){
			jsonDataStreamMethodException = e.getMessage();
		}finally{
			// Only ci is cleared. The boolean flags are primitives and keep their values after the
			// call.
			ci = null;
		}
	}
}
