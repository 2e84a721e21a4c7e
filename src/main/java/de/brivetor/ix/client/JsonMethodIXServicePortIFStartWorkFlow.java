/*
 * Carries one startWorkFlow call on IXServicePortIF as a JSON message: the client info, a template
 * flow id, a flow name and an object id, plus the call's int result and exception text. serialize
 * and deserialize copy these fields to and from a JSONObject under keys equal to the field names,
 * so the same instance works as request and reply. execute runs the call on a target cast to
 * IXServicePortIF, records the result or the failure message, and then clears every argument.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFStartWorkFlow implements JsonDataStream.Serialize, IxDataStream.Method
{

private Log log=LogFactory.getLog(JsonMethodIXServicePortIFStartWorkFlow.class);

public ClientInfo ci;
public String templFlowId;
public String flowName;
public String objId;

/**
 * Int returned by startWorkFlow; if the call throws, it keeps its earlier value (0 on a fresh
 * instance).
 */
public int jsonDataStreamMethodReturn;
/**
 * Message of the throwable caught in execute; null on success and also when the throwable has no
 * message.
 */
public String jsonDataStreamMethodException;

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return(new JsonMethodIXServicePortIFStartWorkFlow());
}

/**
 * No array form is provided: returns null for any size.
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException
{
	return(null);
}

/**
 * Writes arguments and result fields alike; deserialize has to read these same keys.
 */
public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
{
	JsonMethodIXServicePortIFStartWorkFlow o=(JsonMethodIXServicePortIFStartWorkFlow)obj;
	os.writeObject(jsObj,"ci",o.ci);
	os.writeString(jsObj,"templFlowId",o.templFlowId);
	os.writeString(jsObj,"flowName",o.flowName);
	os.writeString(jsObj,"objId",o.objId);
	os.writeInt(jsObj,"jsonDataStreamMethodReturn",o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/**
 * Fills obj from the keys written by serialize; obj is cast without a check.
 */
public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
{
	if(log.isDebugEnabled()) log.debug("deserialize(");
	JsonMethodIXServicePortIFStartWorkFlow o=(JsonMethodIXServicePortIFStartWorkFlow)obj;
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci=(ClientInfo)is.readObject(jsObj,"ci");
		if(log.isDebugEnabled()) log.debug("read member templFlowId");
		o.templFlowId=is.readString(jsObj,"templFlowId");
		if(log.isDebugEnabled()) log.debug("read member flowName");
		o.flowName=is.readString(jsObj,"flowName");
		if(log.isDebugEnabled()) log.debug("read member objId");
		o.objId=is.readString(jsObj,"objId");
		if(log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn=is.readInt(jsObj,"jsonDataStreamMethodReturn");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
	if(log.isDebugEnabled()) log.debug(")deserialize");
}

public String getInterfaceName()
{
	return("IXServicePortIF");
}

/**
 * Any throwable, including a failed cast of the target, is caught here rather than passed to the
 * caller.
 */
public void execute(Object targetInterface)
{
	try
	{
		IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
		this.jsonDataStreamMethodReturn=localTargetInterface.startWorkFlow(
													this.ci,
													this.templFlowId,
													this.flowName,
													this.objId
		);
	}
	catch(Throwable e)
	{
		this.jsonDataStreamMethodException=e.getMessage();
	}
	finally
	{
		// All four arguments are references, so after execute no argument value remains, only the
		// result fields.
		this.ci=null;
		this.templFlowId=null;
		this.flowName=null;
		this.objId=null;
	}
}

}
