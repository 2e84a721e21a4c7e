/*
 * Handles SordHistC, which adds no instance fields beyond what JsonSerializeObjHistC handles:
 * serialize appends the fixed source codes SRC_NONE through SRC_SYNC, numbered 0 to 8, and
 * deserialize only delegates to the parent.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordHistC extends JsonSerializeObjHistC
{
	private Log log = LogFactory.getLog(SordHistC.class);

	public JsonSerializeSordHistC()
	{
	}

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new SordHistC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new SordHistC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os,jsObj,obj); 
		// These codes are literals independent of obj, which is why no cast to SordHistC is made;
		// none of them is read back.
		os.writeInt(jsObj,"SRC_NONE",0);
		os.writeInt(jsObj,"SRC_CLIENT",1);
		os.writeInt(jsObj,"SRC_OLE",2);
		os.writeInt(jsObj,"SRC_IGW",3);
		os.writeInt(jsObj,"SRC_XML",4);
		os.writeInt(jsObj,"SRC_SAP",5);
		os.writeInt(jsObj,"SRC_IX",6);
		os.writeInt(jsObj,"SRC_REPL",7);
		os.writeInt(jsObj,"SRC_SYNC",8);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled()) log.debug("deserialize(");
		// Nothing follows the parent call because the SRC_* keys are output-only.
		super.deserialize(is,jsObj,obj); 
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
