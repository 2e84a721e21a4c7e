/*
 * Carries an ExecuteScriptResult through JSON as four keyed entries: the returned string, an error
 * message, and an error line and column. With no base class to call, serialize and deserialize
 * handle only these fields, reading and writing the same keys in the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeExecuteScriptResult implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(ExecuteScriptResult.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new ExecuteScriptResult();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new ExecuteScriptResult[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		ExecuteScriptResult o = (ExecuteScriptResult)obj;

		os.writeString( jsObj, "returnedString", o.returnedString );
		os.writeString( jsObj, "errorMessage", o.errorMessage );
		// errorLine and errorColumn go out as int, and deserialize uses readInt for both, so the
		// writer and reader types line up.
		os.writeInt( jsObj, "errorLine", o.errorLine );
		os.writeInt( jsObj, "errorColumn", o.errorColumn );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		
		// No base call comes before this cast, because the class implements Serialize directly
		// rather than extending JsonSerializeValueClass.
		ExecuteScriptResult o = (ExecuteScriptResult)obj;

		if( log.isDebugEnabled() ) log.debug("read member returnedString");
		o.returnedString = is.readString( jsObj, "returnedString" );
		
		if( log.isDebugEnabled() ) log.debug("read member errorMessage");
		o.errorMessage = is.readString( jsObj, "errorMessage" );
		
		if( log.isDebugEnabled() ) log.debug("read member errorLine");
		o.errorLine = is.readInt( jsObj, "errorLine" );
		
		if( log.isDebugEnabled() ) log.debug("read member errorColumn");
		o.errorColumn = is.readInt( jsObj, "errorColumn" );
		
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
