/*
 * Converts FindOptions objects to and from JSON, mixing strings, booleans, ints, one long, one
 * string array and three nested objects, each under a key named like its field. Both directions
 * handle the JsonSerializeValueClass base part first, then the nineteen members in the same order.
 * Each member uses a matching typed write and read pair, so deserialize gets back the same kind of
 * value that serialize put out.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindOptions extends JsonSerializeValueClass
{
	/**
	 * Named after FindOptions rather than this serializer, so debug output goes to the value
	 * class's log category.
	 */
	private Log log = LogFactory.getLog( FindOptions.class );

	public Object createObject()throws InstantiationException, IllegalAccessException
	{
		return new FindOptions();
	}

	@Override
	public Object createArray(int size)throws InstantiationException, IllegalAccessException
	{
		// Typed FindOptions array with all slots null; a negative size throws
		// NegativeArraySizeException.
		return new FindOptions[size];
	}

	public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException
	{
		// The base part is written before this class's own keys, and the cast below throws
		// ClassCastException if obj is not a FindOptions.
		super.serialize(os, jsObj, obj);
		FindOptions o = (FindOptions)obj;
		os.writeString( jsObj, "escapeChar", o.escapeChar );
		os.writeBoolean( jsObj, "inclDeleted", o.inclDeleted );
		// The whole objIds array is stored under one key and comes back as a single value through
		// readArrayString.
		os.writeArrayString( jsObj, "objIds", o.objIds );
		os.writeString( jsObj, "orderBy", o.orderBy );
		os.writeString( jsObj, "rangeDelimiter", o.rangeDelimiter );
		os.writeObject( jsObj, "replSet", o.replSet );
		// reserved is the only member written with writeLong, and deserialize reads it with
		// readLong; both calls must change together if its type changes.
		os.writeLong( jsObj, "reserved", o.reserved );
		os.writeString( jsObj, "searchId", o.searchId );
		os.writeObject( jsObj, "searchMode", o.searchMode );
		os.writeInt( jsObj, "sortOrder", o.sortOrder );
		os.writeInt( jsObj, "timeoutSeconds", o.timeoutSeconds );
		os.writeInt( jsObj, "totalCount", o.totalCount );
		os.writeBoolean( jsObj, "evalCount", o.evalCount );
		os.writeBoolean( jsObj, "onlyDeleted", o.onlyDeleted );
		// The key TStamp keeps the field's capital letters; JSON keys are case-sensitive, so
		// deserialize must use the same spelling.
		os.writeString( jsObj, "TStamp", o.TStamp );
		os.writeString( jsObj, "wildcards", o.wildcards );
		// lockZ, like replSet and searchMode, goes out as a nested object and is cast back to its
		// own type on reading.
		os.writeObject( jsObj, "lockZ", o.lockZ );
		os.writeInt( jsObj, "searchLifetimeSeconds", o.searchLifetimeSeconds );
		os.writeBoolean( jsObj, "excludeSummary", o.excludeSummary );
	}

	public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )throws JSONException
	{
		if ( log.isDebugEnabled() ) log.debug("deserialize(");
		// The base part is read first, matching the order used in serialize.
		super.deserialize(is, jsObj, obj);
		FindOptions o = (FindOptions)obj;
		if ( log.isDebugEnabled() ) log.debug("read member escapeChar");
		o.escapeChar = is.readString( jsObj, "escapeChar" );
		if ( log.isDebugEnabled() ) log.debug("read member inclDeleted");
		o.inclDeleted = is.readBoolean( jsObj, "inclDeleted" );
		if ( log.isDebugEnabled() ) log.debug("read member objIds");
		o.objIds = is.readArrayString( jsObj, "objIds" );
		if ( log.isDebugEnabled() ) log.debug("read member orderBy");
		o.orderBy = is.readString( jsObj, "orderBy" );
		if ( log.isDebugEnabled() ) log.debug("read member rangeDelimiter");
		o.rangeDelimiter = is.readString( jsObj, "rangeDelimiter" );
		if ( log.isDebugEnabled() ) log.debug("read member replSet");
		o.replSet = (ReplSet)is.readObject( jsObj, "replSet" );
		if ( log.isDebugEnabled() ) log.debug("read member reserved");
		o.reserved = is.readLong( jsObj, "reserved" );
		if ( log.isDebugEnabled() ) log.debug("read member searchId");
		o.searchId = is.readString( jsObj, "searchId" );
		if ( log.isDebugEnabled() ) log.debug("read member searchMode");
		// A value that is not a SearchModeZ throws ClassCastException here, leaving every member
		// after it unassigned; a null passes the cast.
		o.searchMode = (SearchModeZ)is.readObject( jsObj, "searchMode" );
		if ( log.isDebugEnabled() ) log.debug("read member sortOrder");
		o.sortOrder = is.readInt( jsObj, "sortOrder" );
		if ( log.isDebugEnabled() ) log.debug("read member timeoutSeconds");
		o.timeoutSeconds = is.readInt( jsObj, "timeoutSeconds" );
		if ( log.isDebugEnabled() ) log.debug("read member totalCount");
		o.totalCount = is.readInt( jsObj, "totalCount" );
		if ( log.isDebugEnabled() ) log.debug("read member evalCount");
		o.evalCount = is.readBoolean( jsObj, "evalCount" );
		if ( log.isDebugEnabled() ) log.debug("read member onlyDeleted");
		o.onlyDeleted = is.readBoolean( jsObj, "onlyDeleted" );
		if ( log.isDebugEnabled() ) log.debug("read member TStamp");
		o.TStamp = is.readString( jsObj, "TStamp" );
		if ( log.isDebugEnabled() ) log.debug("read member wildcards");
		o.wildcards = is.readString( jsObj, "wildcards" );
		if ( log.isDebugEnabled() ) log.debug("read member lockZ");
		o.lockZ = (LockZ)is.readObject( jsObj, "lockZ" );
		if ( log.isDebugEnabled() ) log.debug("read member searchLifetimeSeconds");
		o.searchLifetimeSeconds = is.readInt( jsObj, "searchLifetimeSeconds" );
		if ( log.isDebugEnabled() ) log.debug("read member excludeSummary");
		o.excludeSummary = is.readBoolean( jsObj, "excludeSummary" );
		if ( log.isDebugEnabled() ) log.debug(")deserialize");
	}
}
