/*
 * Serializes an AclItem by first letting JsonSerializeValueClass handle the inherited part and
 * then adding access, id, name, type and the andGroups array of IdName. deserialize follows the
 * same order, so the superclass fields are filled before the item's own.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeAclItem extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(AclItem.class);

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new AclItem();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new AclItem[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// The superclass writes its keys into the same jsObj first, so the keys below must not
		// clash with the ones it writes.
		super.serialize(os, jsObj, obj);
		AclItem o = (AclItem)obj;
		os.writeInt(jsObj, "access", o.access);
		os.writeInt(jsObj, "id", o.id);
		os.writeString(jsObj, "name", o.name);
		os.writeInt(jsObj, "type", o.type);
		os.writeArrayObject(jsObj, "andGroups", o.andGroups);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");
		// Called before the item's own members, matching serialize, so the base part of obj is set
		// first.
		super.deserialize(is, jsObj, obj);
		AclItem o = (AclItem)obj;
		if(log.isDebugEnabled())
			log.debug("read member access");
		o.access = is.readInt(jsObj, "access");
		if(log.isDebugEnabled())
			log.debug("read member id");
		o.id = is.readInt(jsObj, "id");
		if(log.isDebugEnabled())
			log.debug("read member name");
		o.name = is.readString(jsObj, "name");
		if(log.isDebugEnabled())
			log.debug("read member type");
		o.type = is.readInt(jsObj, "type");
		if(log.isDebugEnabled())
			log.debug("read member andGroups");
		// The andGroups elements are resolved from the class-name string for IdName, which must
		// name the same type as the IdName[] cast.
		o.andGroups = (IdName[])(IdName[])is.readArrayObject(jsObj, "de.brivetor.ix.client.IdName", "andGroups");
		if(log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
