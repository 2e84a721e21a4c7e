/*
 * Carries one testAdapter call on IXServicePortIF through JSON. The inputs are ci, fn and the
 * params string array, and the outputs are a string array return value and an exception message.
 * deserialize fills an instance from createObject by key name, execute casts the target and
 * invokes the call, and serialize writes the same five keys back out. String arrays go through the
 * writeArrayString/readArrayString pair rather than the object methods.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFTestAdapter implements JsonDataStream.Serialize, IxDataStream.Method
{
	private Log log = LogFactory.getLog(JsonMethodIXServicePortIFTestAdapter.class);

	public ClientInfo ci; 
	public String fn; 
	public String[] params; 
	/**
	 * Array result of testAdapter; it is left untouched when the call throws.
	 */
	public String[] jsonDataStreamMethodReturn;
	public String jsonDataStreamMethodException;

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new JsonMethodIXServicePortIFTestAdapter();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		JsonMethodIXServicePortIFTestAdapter o = (JsonMethodIXServicePortIFTestAdapter)obj;
		os.writeObject(jsObj, "ci", o.ci);
		os.writeString(jsObj, "fn", o.fn);
		// params and the return value use the string-array writer, matching readArrayString in
		// deserialize, so both sides must keep using the same kind of accessor for these keys.
		os.writeArrayString(jsObj, "params", o.params);
		os.writeArrayString(jsObj, "jsonDataStreamMethodReturn", o.jsonDataStreamMethodReturn);
		os.writeString(jsObj, "jsonDataStreamMethodException", o.jsonDataStreamMethodException);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");
		JsonMethodIXServicePortIFTestAdapter o = (JsonMethodIXServicePortIFTestAdapter)obj;
		if(log.isDebugEnabled())
			log.debug("read member ci");
		o.ci = (ClientInfo)is.readObject(jsObj, "ci");
		if(log.isDebugEnabled())
			log.debug("read member fn");
		o.fn = is.readString(jsObj, "fn");
		if(log.isDebugEnabled())
			log.debug("read member params");
		o.params = is.readArrayString(jsObj, "params");
		if(log.isDebugEnabled())
			log.debug("read return");
		o.jsonDataStreamMethodReturn = is.readArrayString(jsObj, "jsonDataStreamMethodReturn");
		if(log.isDebugEnabled())
			log.debug("read exception");
		o.jsonDataStreamMethodException = is.readString(jsObj, "jsonDataStreamMethodException");
		if(log.isDebugEnabled())
			log.debug(")deserialize");
	}

	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	public void execute(Object targetInterface)
	{
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			this.jsonDataStreamMethodReturn = localTargetInterface.testAdapter(ci, fn, params);
		}
		catch(Throwable e)
		{
			// Only the message text is kept; for a Throwable whose getMessage() returns null the
			// field is set to null.
			jsonDataStreamMethodException = e.getMessage();
		}
		finally
		{
			// Runs whether or not the call threw, dropping the inputs so only the result fields
			// stay set.
			this.ci = null;
			this.fn = null;
			this.params = null;
		}
	}
}
