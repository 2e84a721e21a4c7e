/*
 * Writes four export-flag constants as longs into a JSONObject, whatever object is passed.
 * deserialize is a no-op apart from debug logging.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeExportOptionsC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(ExportOptionsC.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new ExportOptionsC();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new ExportOptionsC[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// The values 1, 2, 4 and 8 are distinct bits, so they combine by OR: 1|2|8 = 11 selects
		// documents, keywords and all versions. EXPORT_ALL_VERSIONS is written first even though
		// it holds the highest bit.
		os.writeLong( jsObj, "EXPORT_ALL_VERSIONS", 8L );
		os.writeLong( jsObj, "EXPORT_DOCUMENTS", 1L );
		os.writeLong( jsObj, "EXPORT_KEYWORDS", 2L );
		os.writeLong( jsObj, "EXPORT_REFERENCED_DOCUMENTS", 4L );		
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
