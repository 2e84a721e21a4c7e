/*
 * Carries a collectWorkFlowNodes query on an IXServicePortIF through a JSON data stream. It holds
 * eleven arguments, the returned WFCollectNode array and an error message. serialize writes each
 * field under its own name, choosing writeString, writeObject, writeInt, writeBoolean or an array
 * variant by field type, and deserialize reads each back with the matching reader. execute
 * forwards the arguments in declaration order and stores the result or the error message. It then
 * clears every reference-typed argument, so afterwards the object carries only the reply.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFCollectWorkFlowNodes implements JsonDataStream.Serialize, IxDataStream.Method {
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFCollectWorkFlowNodes.class);
	public ClientInfo ci;
	public String flowName;
	public WFTypeZ wfTypeZ;
	public String nodeName;
	/**
	 * nodeType, onlyActive and onlyStartNodes are primitives, so they cannot be null and the
	 * cleanup in execute leaves them untouched.
	 */
	public int nodeType;
	public String objId;
	/**
	 * Both dates travel as plain strings. Nothing here parses or checks their format, so the
	 * target receives them exactly as read.
	 */
	public String enterDateIso;
	public String exitDateIso;
	/**
	 * Written with writeArrayString and read with readArrayString rather than the object-array
	 * calls, because the elements are strings.
	 */
	public String[] userIds;
	public boolean onlyActive;
	public boolean onlyStartNodes;
	public WFCollectNode[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;
	public Object createObject() throws InstantiationException, IllegalAccessException { return new JsonMethodIXServicePortIFCollectWorkFlowNodes(); }
	public Object createArray(int size) throws InstantiationException, IllegalAccessException { return null; }
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException{
		JsonMethodIXServicePortIFCollectWorkFlowNodes o = (JsonMethodIXServicePortIFCollectWorkFlowNodes)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeString(jsObj, "flowName", o.flowName);
		os.writeObject(jsObj, "wfTypeZ", o.wfTypeZ);
		os.writeString(jsObj, "nodeName", o.nodeName);
		os.writeInt(jsObj, "nodeType", o.nodeType);
		os.writeString(jsObj, "objId", o.objId);
		os.writeString(jsObj, "enterDateIso", o.enterDateIso);
		os.writeString(jsObj, "exitDateIso", o.exitDateIso);
		os.writeArrayString(jsObj, "userIds", o.userIds);
		os.writeBoolean(jsObj, "onlyActive", o.onlyActive);
		os.writeBoolean(jsObj, "onlyStartNodes", o.onlyStartNodes);
		os.writeArrayObject(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException{
		if(log.isDebugEnabled())log.debug("deserialize(");
		JsonMethodIXServicePortIFCollectWorkFlowNodes o = (JsonMethodIXServicePortIFCollectWorkFlowNodes)obj;
		if(log.isDebugEnabled())log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())log.debug("read member flowName");
		o.flowName = is.readString(jsObj, "flowName");
		if(log.isDebugEnabled())log.debug("read member wfTypeZ");
		o.wfTypeZ = (WFTypeZ)is.readObject(jsObj, "wfTypeZ");
		if(log.isDebugEnabled())log.debug("read member nodeName");
		o.nodeName = is.readString(jsObj, "nodeName");
		if(log.isDebugEnabled())log.debug("read member nodeType");
		o.nodeType = is.readInt(jsObj, "nodeType");
		if(log.isDebugEnabled())log.debug("read member objId");
		o.objId = is.readString(jsObj, "objId");
		if(log.isDebugEnabled())log.debug("read member enterDateIso");
		o.enterDateIso = is.readString(jsObj, "enterDateIso");
		if(log.isDebugEnabled())log.debug("read member exitDateIso");
		o.exitDateIso = is.readString(jsObj, "exitDateIso");
		if(log.isDebugEnabled())log.debug("read member userIds");
		o.userIds = is.readArrayString(jsObj, "userIds");
		if(log.isDebugEnabled())log.debug("read member onlyActive");
		o.onlyActive = is.readBoolean(jsObj, "onlyActive");
		if(log.isDebugEnabled())log.debug("read member onlyStartNodes");
		o.onlyStartNodes = is.readBoolean(jsObj, "onlyStartNodes");
		if(log.isDebugEnabled())log.debug("read return");
		// The fully qualified name given here has to stay in step with the cast to WFCollectNode[]
		// on the same line.
		o.jsonDataStreamMethodReturn = (WFCollectNode[])is.readArrayObject(jsObj, "de.brivetor.ix.client.WFCollectNode", "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled())log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled())log.debug(")deserialize");
	}
	public String getInterfaceName(){return "IXServicePortIF";}
	public void execute(Object targetInterface){
		try{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			// The argument order must match the interface method's parameter list. flowName,
			// nodeName, objId and the two date strings all have type String, so swapping any of
			// them would still compile.
			jsonDataStreamMethodReturn = localTargetInterface.collectWorkFlowNodes(ci, flowName, wfTypeZ, nodeName, nodeType, objId, enterDateIso, exitDateIso, userIds, onlyActive, onlyStartNodes);
		}catch(Throwable e){
			jsonDataStreamMethodException = e.getMessage();
		}finally{
			// Every reference field is cleared whether the call succeeded or threw. Only
			// jsonDataStreamMethodReturn and jsonDataStreamMethodException are left holding
			// content.
			ci = null;
			flowName = null;
			wfTypeZ = null;
			nodeName = null;
			objId = null;
			enterDateIso = null;
			exitDateIso = null;
			userIds = null;
		}
	}
}
