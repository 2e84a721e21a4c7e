/*
 * Carries one startImport call on IXServicePortIF as a JSON message: the client info, a filing
 * path, an int guidMethod and a long options value, plus the call's String result and exception
 * text. serialize and deserialize copy every field to and from a JSONObject under its own name.
 * execute runs the call on a target cast to IXServicePortIF, stores the result or the message of
 * any throwable, and clears the reference arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFStartImport implements JsonDataStream.Serialize, IxDataStream.Method
{

private Log log=LogFactory.getLog(JsonMethodIXServicePortIFStartImport.class);

public ClientInfo ci;
public String filingPath;
public int guidMethod;
public long options;

/**
 * String returned by startImport; if the call throws, it keeps its earlier value.
 */
public String jsonDataStreamMethodReturn;
public String jsonDataStreamMethodException;

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return(new JsonMethodIXServicePortIFStartImport());
}

/**
 * No array form is provided: returns null for any size.
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException
{
	return(null);
}

/**
 * The int and long arguments go through separate writers, so a change of field type must be
 * matched both here and in deserialize.
 */
public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
{
	JsonMethodIXServicePortIFStartImport o=(JsonMethodIXServicePortIFStartImport)obj;
	os.writeObject(jsObj,"ci",o.ci);
	os.writeString(jsObj,"filingPath",o.filingPath);
	os.writeInt(jsObj,"guidMethod",o.guidMethod);
	os.writeLong(jsObj,"options",o.options);
	os.writeString(jsObj,"jsonDataStreamMethodReturn",o.jsonDataStreamMethodReturn);
	os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
}

/**
 * Reads into obj by the keys serialize writes; obj is cast without a check.
 */
public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
{
	if(log.isDebugEnabled()) log.debug("deserialize(");
	JsonMethodIXServicePortIFStartImport o=(JsonMethodIXServicePortIFStartImport)obj;
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci=(ClientInfo)is.readObject(jsObj,"ci");
		if(log.isDebugEnabled()) log.debug("read member filingPath");
		o.filingPath=is.readString(jsObj,"filingPath");
		if(log.isDebugEnabled()) log.debug("read member guidMethod");
		o.guidMethod=is.readInt(jsObj,"guidMethod");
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
 * Any throwable, including a failed cast of the target, is caught and its message kept, which is
 * null if the throwable has none.
 */
public void execute(Object targetInterface)
{
	try
	{
		IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
		this.jsonDataStreamMethodReturn=localTargetInterface.startImport(
													this.ci,
													this.filingPath,
													this.guidMethod,
													this.options
		);
	}
	catch(Throwable e)
	{
		this.jsonDataStreamMethodException=e.getMessage();
	}
	finally
	{
		// Only ci and filingPath are cleared; guidMethod and options are primitives and remain
		// set.
		this.ci=null;
		this.filingPath=null;
	}
}

}
