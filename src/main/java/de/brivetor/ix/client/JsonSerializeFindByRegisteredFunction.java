/*
 * Maps FindByRegisteredFunction to JSON. The inherited members go through the parent serializer
 * first. After that, "functionName" is handled as a string and "args" as a nested object, in the
 * same order for writing and reading.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByRegisteredFunction extends JsonSerializeValueClass
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByRegisteredFunction.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindByRegisteredFunction();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new FindByRegisteredFunction[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		FindByRegisteredFunction o = (FindByRegisteredFunction)obj;
		os.writeString(jsObj, "functionName", o.functionName);
		// args is written through the generic object writer, which handles a nested value rather
		// than a plain field.
		os.writeObject(jsObj, "args", o.args);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		FindByRegisteredFunction o = (FindByRegisteredFunction)obj;
		if(log.isDebugEnabled()) log.debug("read member functionName");
		o.functionName = is.readString(jsObj, "functionName");
		if(log.isDebugEnabled()) log.debug("read member args");
		// readObject takes no class name here, and the result is cast to Any. The cast throws
		// ClassCastException if the stream builds any other type for "args".
		o.args = (Any)is.readObject(jsObj, "args");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
