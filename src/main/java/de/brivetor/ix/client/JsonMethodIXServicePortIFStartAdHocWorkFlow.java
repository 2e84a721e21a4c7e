/*
 * Carries one startAdHocWorkFlow call on IXServicePortIF as a JSON message. The public fields hold
 * the twelve call arguments together with the call's int result and an exception text. serialize
 * and deserialize copy every field, result fields included, to and from a JSONObject under a key
 * equal to the field name, so one instance can carry the request and also the answer. execute
 * casts the target to IXServicePortIF, runs the call with the stored arguments, records the return
 * value or the failure message, and then clears the reference arguments, so only the two boolean
 * flags and the result fields still hold values.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFStartAdHocWorkFlow implements JsonDataStream.Serialize, IxDataStream.Method
{

private Log log=LogFactory.getLog(JsonMethodIXServicePortIFStartAdHocWorkFlow.class);

public ClientInfo ci;
public String name;
public String objId;
public String[] arrUserIds;
public String nodeName;
public boolean forValidation;
public boolean serialFlow;
public String cancelUserId;
public String cancelMessage;
public String finishedUserId;
public String finishedMessage;
public String finishedScript;

/**
 * Set by execute from the call's return value; if the call throws, the assignment never runs and
 * the field keeps its earlier value (0 on a fresh instance).
 */
public int jsonDataStreamMethodReturn;
/**
 * Message of the throwable caught in execute; null after a successful call, and also null when the
 * caught throwable carries no message.
 */
public String jsonDataStreamMethodException;

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return(new JsonMethodIXServicePortIFStartAdHocWorkFlow());
}

/**
 * No array form is provided: returns null for any size.
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException
{
	return(null);
}

/**
 * Writes all fields under keys equal to their names, including the result and exception fields, so
 * a reply holds the outcome as well as the arguments that are left; deserialize must read the very
 * same keys or a value is lost on the other side.
 */
public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
{
	JsonMethodIXServicePortIFStartAdHocWorkFlow o=(JsonMethodIXServicePortIFStartAdHocWorkFlow)obj;
	os.writeObject(jsObj,"ci",o.ci);
	os.writeString(jsObj,"name",o.name);
	os.writeString(jsObj,"objId",o.objId);
	os.writeArrayString(jsObj,"arrUserIds",o.arrUserIds);
	os.writeString(jsObj,"nodeName",o.nodeName);
	os.writeBoolean(jsObj,"forValidation",o.forValidation);
	os.writeBoolean(jsObj,"serialFlow",o.serialFlow);
	os.writeString(jsObj,"cancelUserId",o.cancelUserId);
	os.writeString(jsObj,"cancelMessage",o.cancelMessage);
	os.writeString(jsObj,"finishedUserId",o.finishedUserId);
	os.writeString(jsObj,"finishedMessage",o.finishedMessage);
	os.writeString(jsObj,"finishedScript",o.finishedScript);
	os.writeInt(jsObj,"jsonDataStreamMethodReturn",o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/**
 * Fills obj, not this, from the keys written by serialize; obj is cast without a check, so an
 * object of another type fails with ClassCastException before any field is read.
 */
public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
{
	if(log.isDebugEnabled()) log.debug("deserialize(");
	JsonMethodIXServicePortIFStartAdHocWorkFlow o=(JsonMethodIXServicePortIFStartAdHocWorkFlow)obj;
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci=(ClientInfo)is.readObject(jsObj,"ci");
		if(log.isDebugEnabled()) log.debug("read member name");
		o.name=is.readString(jsObj,"name");
		if(log.isDebugEnabled()) log.debug("read member objId");
		o.objId=is.readString(jsObj,"objId");
		if(log.isDebugEnabled()) log.debug("read member arrUserIds");
		o.arrUserIds=is.readArrayString(jsObj,"arrUserIds");
		if(log.isDebugEnabled()) log.debug("read member nodeName");
		o.nodeName=is.readString(jsObj,"nodeName");
		if(log.isDebugEnabled()) log.debug("read member forValidation");
		o.forValidation=is.readBoolean(jsObj,"forValidation");
		if(log.isDebugEnabled()) log.debug("read member serialFlow");
		o.serialFlow=is.readBoolean(jsObj,"serialFlow");
		if(log.isDebugEnabled()) log.debug("read member cancelUserId");
		o.cancelUserId=is.readString(jsObj,"cancelUserId");
		if(log.isDebugEnabled()) log.debug("read member cancelMessage");
		o.cancelMessage=is.readString(jsObj,"cancelMessage");
		if(log.isDebugEnabled()) log.debug("read member finishedUserId");
		o.finishedUserId=is.readString(jsObj,"finishedUserId");
		if(log.isDebugEnabled()) log.debug("read member finishedMessage");
		o.finishedMessage=is.readString(jsObj,"finishedMessage");
		if(log.isDebugEnabled()) log.debug("read member finishedScript");
		o.finishedScript=is.readString(jsObj,"finishedScript");
		if(log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn=is.readInt(jsObj,"jsonDataStreamMethodReturn");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
	if(log.isDebugEnabled()) log.debug(")deserialize");
}

/**
 * Constant name of the interface whose method execute calls on its target.
 */
public String getInterfaceName()
{
	return("IXServicePortIF");
}

/**
 * No exception leaves this method: any Throwable, including an Error or a target of the wrong type
 * (the cast sits inside the try), is turned into jsonDataStreamMethodException.
 */
public void execute(Object targetInterface)
{
	try
	{
		IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
		this.jsonDataStreamMethodReturn=localTargetInterface.startAdHocWorkFlow(
													this.ci,
													this.name,
													this.objId,
													this.arrUserIds,
													this.nodeName,
													this.forValidation,
													this.serialFlow,
													this.cancelUserId,
													this.cancelMessage,
													this.finishedUserId,
													this.finishedMessage,
													this.finishedScript
		);
	}
	catch(Throwable e)
	{
		this.jsonDataStreamMethodException=e.getMessage();
	}
	finally
	{
		// Runs on success and on failure alike and clears only reference arguments; forValidation
		// and serialFlow are primitives, keep their values and are still serialized with the
		// reply.
		this.ci=null;
		this.name=null;
		this.objId=null;
		this.arrUserIds=null;
		this.nodeName=null;
		this.cancelUserId=null;
		this.cancelMessage=null;
		this.finishedUserId=null;
		this.finishedMessage=null;
		this.finishedScript=null;
	}
}

}
