/*
 * Carries one takeWorkFlowNode call on IXServicePortIF as a JSON message: the client info, flow
 * and node ids, a user id, an int flag set and a LockZ object. The call returns nothing, so the
 * only outcome field is the exception text. serialize and deserialize copy the fields by name, and
 * execute runs the call on a target, turns any throwable into text and clears the reference
 * arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFTakeWorkFlowNode implements JsonDataStream.Serialize, IxDataStream.Method
{

private Log log=LogFactory.getLog(JsonMethodIXServicePortIFTakeWorkFlowNode.class);

public ClientInfo ci;
public int nFlowId;
public int nNodeId;
public String sUserId;
public int nFlags;
public LockZ lockZ;

/**
 * Null after a successful call; set by execute to non-null text whenever the call throws.
 */
public String jsonDataStreamMethodException;

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return(new JsonMethodIXServicePortIFTakeWorkFlowNode());
}

/**
 * No array form is provided: returns null for any size.
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException
{
	return(null);
}

/**
 * No return key is written, since the call yields no value.
 */
public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
{
	JsonMethodIXServicePortIFTakeWorkFlowNode o=(JsonMethodIXServicePortIFTakeWorkFlowNode)obj;
	os.writeObject(jsObj,"ci",o.ci);
	os.writeInt(jsObj,"nFlowId",o.nFlowId);
	os.writeInt(jsObj,"nNodeId",o.nNodeId);
	os.writeString(jsObj,"sUserId",o.sUserId);
	os.writeInt(jsObj,"nFlags",o.nFlags);
	os.writeObject(jsObj,"lockZ",o.lockZ);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/**
 * Fills obj from the keys serialize writes; obj is cast without a check, and lockZ is cast from
 * the stream's object reader.
 */
public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
{
	if(log.isDebugEnabled()) log.debug("deserialize(");
	JsonMethodIXServicePortIFTakeWorkFlowNode o=(JsonMethodIXServicePortIFTakeWorkFlowNode)obj;
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci=(ClientInfo)is.readObject(jsObj,"ci");
		if(log.isDebugEnabled()) log.debug("read member nFlowId");
		o.nFlowId=is.readInt(jsObj,"nFlowId");
		if(log.isDebugEnabled()) log.debug("read member nNodeId");
		o.nNodeId=is.readInt(jsObj,"nNodeId");
		if(log.isDebugEnabled()) log.debug("read member sUserId");
		o.sUserId=is.readString(jsObj,"sUserId");
		if(log.isDebugEnabled()) log.debug("read member nFlags");
		o.nFlags=is.readInt(jsObj,"nFlags");
		if(log.isDebugEnabled()) log.debug("read member lockZ");
		o.lockZ=(LockZ)is.readObject(jsObj,"lockZ");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
	if(log.isDebugEnabled()) log.debug(")deserialize");
}

public String getInterfaceName()
{
	return("IXServicePortIF");
}

/**
 * Runs the call only for its effect; a failed cast of the target is also caught, since it sits
 * inside the try.
 */
public void execute(Object targetInterface)
{
	try
	{
		IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
											localTargetInterface.takeWorkFlowNode(
													this.ci,
													this.nFlowId,
													this.nNodeId,
													this.sUserId,
													this.nFlags,
													this.lockZ
		);
	}
	catch(Throwable e)
	{
		// Falls back to toString when the message is null, so a failure always leaves non-null
		// text, unlike the other wrappers here, which store the bare message.
		this.jsonDataStreamMethodException=(e.getMessage()!=null)?e.getMessage():e.toString();
	}
	finally
	{
		// nFlowId, nNodeId and nFlags are primitives and stay set; only the reference arguments
		// are cleared.
		this.ci=null;
		this.sUserId=null;
		this.lockZ=null;
	}
}

}
