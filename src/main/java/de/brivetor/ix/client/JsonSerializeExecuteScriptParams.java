/*
 * Maps ExecuteScriptParams to and from a JSONObject for JsonDataStream. It implements
 * JsonDataStream.Serialize directly instead of extending JsonSerializeValueClass, so no base
 * members are written or read. serialize emits six entries keyed by field name, and deserialize
 * reads those same keys into the object passed in. createObject and createArray supply fresh
 * instances and sized arrays.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeExecuteScriptParams implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(ExecuteScriptParams.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new ExecuteScriptParams();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new ExecuteScriptParams[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		ExecuteScriptParams o = (ExecuteScriptParams)obj;

		os.writeString( jsObj, "scriptEngine", o.scriptEngine );
		// scriptCode is a nested object written through writeObject, unlike the string fields
		// around it; deserialize casts it back to FileData.
		os.writeObject( jsObj, "scriptCode", o.scriptCode );
		os.writeString( jsObj, "scriptString", o.scriptString );
		os.writeString( jsObj, "scriptObjId", o.scriptObjId );
		os.writeString( jsObj, "functionName", o.functionName );
		os.writeArrayString( jsObj, "functionParams", o.functionParams );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		
		ExecuteScriptParams o = (ExecuteScriptParams)obj;

		if( log.isDebugEnabled() ) log.debug("read member scriptEngine");
		o.scriptEngine = is.readString( jsObj, "scriptEngine" );
		
		if( log.isDebugEnabled() ) log.debug("read member scriptCode");
		// The cast throws ClassCastException if the stored object is not a FileData.
		o.scriptCode = (FileData)is.readObject( jsObj, "scriptCode" );
		
		if( log.isDebugEnabled() ) log.debug("read member scriptString");
		o.scriptString = is.readString( jsObj, "scriptString" );
		
		if( log.isDebugEnabled() ) log.debug("read member scriptObjId");
		o.scriptObjId = is.readString( jsObj, "scriptObjId" );
		
		if( log.isDebugEnabled() ) log.debug("read member functionName");
		o.functionName = is.readString( jsObj, "functionName" );
		
		if( log.isDebugEnabled() ) log.debug("read member functionParams");
		// functionParams is a string array, read with readArrayString to match writeArrayString in
		// serialize.
		o.functionParams = is.readArrayString( jsObj, "functionParams" );
		
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
