/*
 * Carries one startExport call on IXServicePortIF as a JSON message holding the client info, the
 * top-level ids, a long options value and the call's String result or exception text. execute runs
 * the call against a given target and stores the outcome in the same instance; serialize and
 * deserialize copy all of these fields to and from a JSONObject by name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFStartExport implements JsonDataStream.Serialize, IxDataStream.Method
{

private Log log=LogFactory.getLog(JsonMethodIXServicePortIFStartExport.class);

public ClientInfo ci;
public String[] topLevelIDs;
public long options;

/**
 * String returned by startExport; if the call throws, it keeps its earlier value (null on a fresh
 * instance).
 */
public String jsonDataStreamMethodReturn;
public String jsonDataStreamMethodException;

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return(new JsonMethodIXServicePortIFStartExport());
}

/**
 * No array form is provided: returns null for any size.
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException
{
	return(null);
}

public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
{
	JsonMethodIXServicePortIFStartExport o=(JsonMethodIXServicePortIFStartExport)obj;
	os.writeObject(jsObj,"ci",o.ci);
	os.writeArrayString(jsObj,"topLevelIDs",o.topLevelIDs);
	os.writeLong(jsObj,"options",o.options);
	os.writeString(jsObj,"jsonDataStreamMethodReturn",o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/**
 * Reads the same keys that serialize writes into the given obj, which is cast without a check.
 */
public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
{
	if(log.isDebugEnabled()) log.debug("deserialize(");
	JsonMethodIXServicePortIFStartExport o=(JsonMethodIXServicePortIFStartExport)obj;
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci=(ClientInfo)is.readObject(jsObj,"ci");
		if(log.isDebugEnabled()) log.debug("read member topLevelIDs");
		o.topLevelIDs=is.readArrayString(jsObj,"topLevelIDs");
		if(log.isDebugEnabled()) log.debug("read member options");
		o.options=is.readLong(jsObj,"options");
		if(log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn=is.readString(jsObj,"jsonDataStreamMethodReturn");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException=is.readString(jsObj, "jsonDataStreamMethodException");
	if(log.isDebugEnabled()) log.debug(")deserialize");
}

public String getInterfaceName()
{
	return("IXServicePortIF");
}

/**
 * Any throwable, including a failed cast of the target, is caught and only its message is kept,
 * which is null when the throwable has none.
 */
public void execute(Object targetInterface)
{
	try
	{
		IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
		this.jsonDataStreamMethodReturn=localTargetInterface.startExport(
													this.ci,
													this.topLevelIDs,
													this.options
		);
	}
	catch(Throwable e)
	{
		this.jsonDataStreamMethodException=e.getMessage();
	}
	finally
	{
		// Only ci and topLevelIDs are cleared; options is a primitive and stays set.
		this.ci=null;
		this.topLevelIDs=null;
	}
}

}
