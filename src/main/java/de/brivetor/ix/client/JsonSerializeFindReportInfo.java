/*
 * Converts FindReportInfo objects to and from JSON: after the JsonSerializeValueClass base part,
 * nine members go under keys named like their fields, as strings, ints and one int array.
 * serialize and deserialize list the keys in the same order and use a matching typed write and
 * read call for each.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindReportInfo extends JsonSerializeValueClass
{
	/**
	 * Named after FindReportInfo, so debug lines appear under the value class's log category.
	 */
	private Log log = LogFactory.getLog( FindReportInfo.class );

	public Object createObject()throws InstantiationException, IllegalAccessException
	{
		return new FindReportInfo();
	}

	@Override
	public Object createArray(int size)throws InstantiationException, IllegalAccessException
	{
		// Typed FindReportInfo array with all slots null; a negative size throws
		// NegativeArraySizeException.
		return new FindReportInfo[size];
	}

	public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		FindReportInfo o = (FindReportInfo)obj;
		// The date members are plain strings, so this class does no date parsing; the text is
		// passed to writeString as the object holds it.
		os.writeString( jsObj, "endDateIso", o.endDateIso );
		// erpCodes uses the int-array pair writeArrayInt and readArrayInt, storing the whole array
		// under one key.
		os.writeArrayInt( jsObj, "erpCodes", o.erpCodes );
		os.writeString( jsObj, "objId", o.objId );
		os.writeString( jsObj, "orderBy", o.orderBy );
		os.writeString( jsObj, "searchId", o.searchId );
		os.writeString( jsObj, "startDateIso", o.startDateIso );
		os.writeInt( jsObj, "timeoutSeconds", o.timeoutSeconds );
		os.writeInt( jsObj, "totalCount", o.totalCount );
		os.writeString( jsObj, "userId", o.userId );
	}

	public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )throws JSONException
	{
		if ( log.isDebugEnabled() ) log.debug("deserialize(");
		// Base part first, matching serialize; the cast after it throws ClassCastException if obj
		// is not a FindReportInfo.
		super.deserialize(is, jsObj, obj);
		FindReportInfo o = (FindReportInfo)obj;
		if ( log.isDebugEnabled() ) log.debug("read member endDateIso");
		o.endDateIso = is.readString( jsObj, "endDateIso" );
		if ( log.isDebugEnabled() ) log.debug("read member erpCodes");
		o.erpCodes = is.readArrayInt( jsObj, "erpCodes" );
		if ( log.isDebugEnabled() ) log.debug("read member objId");
		o.objId = is.readString( jsObj, "objId" );
		if ( log.isDebugEnabled() ) log.debug("read member orderBy");
		o.orderBy = is.readString( jsObj, "orderBy" );
		if ( log.isDebugEnabled() ) log.debug("read member searchId");
		o.searchId = is.readString( jsObj, "searchId" );
		if ( log.isDebugEnabled() ) log.debug("read member startDateIso");
		o.startDateIso = is.readString( jsObj, "startDateIso" );
		if ( log.isDebugEnabled() ) log.debug("read member timeoutSeconds");
		o.timeoutSeconds = is.readInt( jsObj, "timeoutSeconds" );
		if ( log.isDebugEnabled() ) log.debug("read member totalCount");
		o.totalCount = is.readInt( jsObj, "totalCount" );
		if ( log.isDebugEnabled() ) log.debug("read member userId");
		o.userId = is.readString( jsObj, "userId" );
		if ( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
