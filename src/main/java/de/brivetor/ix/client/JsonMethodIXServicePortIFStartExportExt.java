/*
 * Carries one startExportExt call on IXServicePortIF as a JSON message whose two arguments are the
 * client info and an ExportExtOptions object, plus the call's String result and exception text.
 * serialize and deserialize copy these four fields by name, and execute runs the call on a target,
 * stores the result or the failure message, and clears both arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFStartExportExt implements JsonDataStream.Serialize, IxDataStream.Method
{

private Log log=LogFactory.getLog(JsonMethodIXServicePortIFStartExportExt.class);

public ClientInfo ci;
public ExportExtOptions options;

/**
 * String returned by startExportExt; if the call throws, it keeps its earlier value.
 */
public String jsonDataStreamMethodReturn;
public String jsonDataStreamMethodException;

public Object createObject() throws InstantiationException, IllegalAccessException
{
	return(new JsonMethodIXServicePortIFStartExportExt());
}

/**
 * No array form is provided: returns null for any size.
 */
public Object createArray(int size) throws InstantiationException, IllegalAccessException
{
	return(null);
}

/**
 * Both arguments are written as nested objects through the stream's object writer.
 */
public void serialize(JsonDataStream.Output os,JSONObject jsObj,Object obj) throws JSONException
{
	JsonMethodIXServicePortIFStartExportExt o=(JsonMethodIXServicePortIFStartExportExt)obj;
	os.writeObject(jsObj,"ci",o.ci);
	os.writeObject(jsObj,"options",o.options);
	os.writeString(jsObj,"jsonDataStreamMethodReturn",o.jsonDataStreamMethodReturn);
	os.writeString(jsObj,"jsonDataStreamMethodException",o.jsonDataStreamMethodException);
}

public void deserialize(JsonDataStream.Input is,JSONObject jsObj,Object obj) throws JSONException
{
	if(log.isDebugEnabled()) log.debug("deserialize(");
	JsonMethodIXServicePortIFStartExportExt o=(JsonMethodIXServicePortIFStartExportExt)obj;
		if(log.isDebugEnabled()) log.debug("read member ci");
		o.ci=(ClientInfo)is.readObject(jsObj,"ci");
		if(log.isDebugEnabled()) log.debug("read member options");
		// The value from the stream's object reader is cast; a value of another type fails here
		// with ClassCastException.
		o.options=(ExportExtOptions)is.readObject(jsObj,"options");
		if(log.isDebugEnabled()) log.debug("read return");
		o.jsonDataStreamMethodReturn=is.readString(jsObj,"jsonDataStreamMethodReturn");
		if(log.isDebugEnabled()) log.debug("read exception");
		o.jsonDataStreamMethodException=is.readString(jsObj,"jsonDataStreamMethodException");
	if(log.isDebugEnabled()) log.debug(")deserialize");
}

public String getInterfaceName()
{
	return("IXServicePortIF");
}

/**
 * Any throwable, including a failed cast of the target, becomes its message in
 * jsonDataStreamMethodException.
 */
public void execute(Object targetInterface)
{
	try
	{
		IXServicePortIF localTargetInterface=(IXServicePortIF)targetInterface;
		this.jsonDataStreamMethodReturn=localTargetInterface.startExportExt(
													this.ci,
													this.options
		);
	}
	catch(Throwable e)
	{
		this.jsonDataStreamMethodException=e.getMessage();
	}
	finally
	{
		// Both arguments are references, so after execute no argument value remains.
		this.ci=null;
		this.options=null;
	}
}

}
