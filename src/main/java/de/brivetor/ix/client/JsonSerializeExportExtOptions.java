/*
 * Maps ExportExtOptions to and from a JSONObject. After the JsonSerializeValueClass base handles
 * its members, serialize writes fourteen fields keyed by their names: two ints, two string arrays,
 * three strings and seven booleans. deserialize reads the same fourteen keys, in the same order,
 * into a caller-supplied object. The keys are the only link between the two methods, so adding or
 * renaming a field means editing both of them with identical strings.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeExportExtOptions extends JsonSerializeValueClass
{
	/**
	 * Debug output is logged under the ExportExtOptions category, not under this serializer.
	 */
	private Log log = LogFactory.getLog(ExportExtOptions.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new ExportExtOptions();
	}
	
	public Object createArray(int size) throws InstantiationException, IllegalAccessException 
	{
		return new ExportExtOptions[size];
	}	
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		ExportExtOptions o = (ExportExtOptions)obj;

		os.writeInt( jsObj, "srcType", o.srcType );
		// srcList and masksList are string arrays handled by writeArrayString and read back with
		// readArrayString.
		os.writeArrayString( jsObj, "srcList", o.srcList );
		os.writeString( jsObj, "searchId", o.searchId );
		os.writeBoolean( jsObj, "exportDocs", o.exportDocs );
		os.writeBoolean( jsObj, "exportDocsVersions", o.exportDocsVersions );
		os.writeBoolean( jsObj, "exportAttachments", o.exportAttachments );
		os.writeBoolean( jsObj, "exportKeywords", o.exportKeywords );
		os.writeBoolean( jsObj, "exportReminders", o.exportReminders );
		os.writeBoolean( jsObj, "replaceRefWithOriginal", o.replaceRefWithOriginal );
		// This key must match the string read in deserialize character for character, because
		// values are looked up by key, not by position.
		os.writeBoolean( jsObj, "exportEncrytedDocs", o.exportEncrytedDocs );
		// dateStartIso and dateEndIso are carried as plain strings; no date parsing or format
		// check happens in this class.
		os.writeString( jsObj, "dateStartIso", o.dateStartIso );
		os.writeString( jsObj, "dateEndIso", o.dateEndIso );
		os.writeInt( jsObj, "dateType", o.dateType );
		os.writeArrayString( jsObj, "masksList", o.masksList );
	}
	
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if( log.isDebugEnabled() ) log.debug("deserialize(");
		// Base members are restored first, then each own field, matching the write side.
		super.deserialize(is, jsObj, obj);
		
		ExportExtOptions o = (ExportExtOptions)obj;

		if( log.isDebugEnabled() ) log.debug("read member srcType");
		// srcType and dateType are read as int, as serialize wrote them with writeInt.
		o.srcType = is.readInt( jsObj, "srcType" );
		
		if( log.isDebugEnabled() ) log.debug("read member srcList");
		o.srcList = is.readArrayString( jsObj, "srcList" );
		
		if( log.isDebugEnabled() ) log.debug("read member searchId");
		o.searchId = is.readString( jsObj, "searchId" );
		
		if( log.isDebugEnabled() ) log.debug("read member exportDocs");
		o.exportDocs = is.readBoolean( jsObj, "exportDocs" );
		
		if( log.isDebugEnabled() ) log.debug("read member exportDocsVersions");
		o.exportDocsVersions = is.readBoolean( jsObj, "exportDocsVersions" );
		
		if( log.isDebugEnabled() ) log.debug("read member exportAttachments");
		o.exportAttachments = is.readBoolean( jsObj, "exportAttachments" );
		
		if( log.isDebugEnabled() ) log.debug("read member exportKeywords");
		o.exportKeywords = is.readBoolean( jsObj, "exportKeywords" );
		
		if( log.isDebugEnabled() ) log.debug("read member exportReminders");
		o.exportReminders = is.readBoolean( jsObj, "exportReminders" );
		
		if( log.isDebugEnabled() ) log.debug("read member replaceRefWithOriginal");
		o.replaceRefWithOriginal = is.readBoolean( jsObj, "replaceRefWithOriginal" );
		
		if( log.isDebugEnabled() ) log.debug("read member exportEncrytedDocs");
		// The key string here must be spelled exactly as in serialize for the flag to be found.
		o.exportEncrytedDocs = is.readBoolean( jsObj, "exportEncrytedDocs" );
		
		if( log.isDebugEnabled() ) log.debug("read member dateStartIso");
		o.dateStartIso = is.readString( jsObj, "dateStartIso" );
		
		if( log.isDebugEnabled() ) log.debug("read member dateEndIso");
		o.dateEndIso = is.readString( jsObj, "dateEndIso" );
		
		if( log.isDebugEnabled() ) log.debug("read member dateType");
		o.dateType = is.readInt( jsObj, "dateType" );
		
		if( log.isDebugEnabled() ) log.debug("read member masksList");
		o.masksList = is.readArrayString( jsObj, "masksList" );
		
		if( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
