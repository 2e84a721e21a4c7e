/*
 * Converts FindByIndex search criteria to and from a JSON object, one key per member. The stream
 * calls createObject or createArray to get an empty instance or a typed array, then serialize or
 * deserialize to fill it. Both directions first pass the object to the parent
 * JsonSerializeValueClass and then handle the same twelve keys in the same order. A key renamed or
 * added on one side must be changed on the other with the same spelling, or that member is lost on
 * the round trip.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByIndex extends JsonSerializeValueClass
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByIndex.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindByIndex();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		// Returns a real FindByIndex[] rather than Object[], so a caller can cast the result to
		// FindByIndex[] without a ClassCastException.
		return new FindByIndex[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// The parent writes the inherited members into the same jsObj first; this class then adds
		// only the members it declares.
		super.serialize(os, jsObj, obj);
		FindByIndex o = (FindByIndex)obj;
		os.writeString(jsObj, "delDateIso", o.delDateIso);
		os.writeString(jsObj, "desc", o.desc);
		os.writeString(jsObj, "iDateIso", o.iDateIso);
		os.writeString(jsObj, "maskId", o.maskId);
		os.writeString(jsObj, "name", o.name);
		os.writeBoolean(jsObj, "exactName", o.exactName);
		os.writeArrayObject(jsObj, "objKeys", o.objKeys);
		os.writeString(jsObj, "ownerId", o.ownerId);
		os.writeString(jsObj, "xDateIso", o.xDateIso);
		os.writeString(jsObj, "acl", o.acl);
		os.writeString(jsObj, "pathId", o.pathId);
		os.writeString(jsObj, "kind", o.kind);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		// Inherited members are read before the local ones, mirroring the order used in serialize.
		super.deserialize(is, jsObj, obj);
		FindByIndex o = (FindByIndex)obj;
		if(log.isDebugEnabled()) log.debug("read member delDateIso");
		o.delDateIso = is.readString(jsObj, "delDateIso");
		if(log.isDebugEnabled()) log.debug("read member desc");
		o.desc = is.readString(jsObj, "desc");
		if(log.isDebugEnabled()) log.debug("read member iDateIso");
		o.iDateIso = is.readString(jsObj, "iDateIso");
		if(log.isDebugEnabled()) log.debug("read member maskId");
		o.maskId = is.readString(jsObj, "maskId");
		if(log.isDebugEnabled()) log.debug("read member name");
		o.name = is.readString(jsObj, "name");
		if(log.isDebugEnabled()) log.debug("read member exactName");
		o.exactName = is.readBoolean(jsObj, "exactName");
		if(log.isDebugEnabled()) log.debug("read member objKeys");
		// The element class is passed by its fully qualified name so the stream can build ObjKey
		// elements. The cast throws ClassCastException if the returned array is not an ObjKey
		// array.
		o.objKeys = (ObjKey[])is.readArrayObject(jsObj, "de.brivetor.ix.client.ObjKey", "objKeys");
		if(log.isDebugEnabled()) log.debug("read member ownerId");
		o.ownerId = is.readString(jsObj, "ownerId");
		if(log.isDebugEnabled()) log.debug("read member xDateIso");
		o.xDateIso = is.readString(jsObj, "xDateIso");
		if(log.isDebugEnabled()) log.debug("read member acl");
		o.acl = is.readString(jsObj, "acl");
		if(log.isDebugEnabled()) log.debug("read member pathId");
		o.pathId = is.readString(jsObj, "pathId");
		if(log.isDebugEnabled()) log.debug("read member kind");
		o.kind = is.readString(jsObj, "kind");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
