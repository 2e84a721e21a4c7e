/*
 * Moves a FileData through JSON. The base value-class members come first, then a content-type
 * string and a byte array, each keyed by its field name. deserialize fills a caller-supplied
 * FileData from the same two keys, and createObject and createArray give the reader empty
 * instances and arrays.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFileData extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(FileData.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new FileData();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new FileData[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		FileData o = (FileData)obj;

		os.writeString( jsObj, "contentType", o.contentType );
		// data is a byte array written with writeArrayByte; deserialize reads it back with
		// readArrayByte under the same key.
		os.writeArrayByte( jsObj, "data", o.data );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		
		FileData o = (FileData)obj;

		if( log.isDebugEnabled() ) log.debug("read member contentType");
		o.contentType = is.readString( jsObj, "contentType" );
		
		if( log.isDebugEnabled() ) log.debug("read member data");
		o.data = is.readArrayByte( jsObj, "data" );
		
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
