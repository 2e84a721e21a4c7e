/*
 * Publishes four export-option int constants into a JSONObject, ignoring the object passed to
 * serialize. deserialize reads nothing and only logs.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeExportExtOptionsC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(ExportExtOptionsC.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new ExportExtOptionsC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new ExportExtOptionsC[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// The SRC_TYPE pair and the DATE_TYPE pair both reuse the values 0 and 1, so a value alone
		// does not tell which pair it comes from.
		os.writeInt( jsObj, "EXPORT_SRC_TYPE_ARCHIVE", 0 );
		os.writeInt( jsObj, "EXPORT_SRC_TYPE_SEARCH", 1 );
		os.writeInt( jsObj, "EXPORT_DATE_TYPE_DOC", 0 );
		os.writeInt( jsObj, "EXPORT_DATE_TYPE_DEPOT", 1 );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
