/*
 * Maps an AclAccessInfo to and from a JSONObject. The acl string, the aclItems object array, objId
 * and parentId are written and read under keys equal to their field names. createObject and
 * createArray supply the instances and arrays the stream fills.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeAclAccessInfo implements JsonDataStream.Serialize
{
	/**
	 * Logs under the AclAccessInfo class rather than under this serializer.
	 */
	private Log log = LogFactory.getLog(AclAccessInfo.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new AclAccessInfo();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new AclAccessInfo[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		AclAccessInfo o = (AclAccessInfo)obj;
		os.writeString(jsObj, "acl", o.acl);
		os.writeArrayObject(jsObj, "aclItems", o.aclItems);
		os.writeString(jsObj, "objId", o.objId);
		os.writeString(jsObj, "parentId", o.parentId);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled())
			log.debug("deserialize(");
		AclAccessInfo o = (AclAccessInfo)obj;
		if(log.isDebugEnabled())
			log.debug("read member acl");
		o.acl = is.readString(jsObj, "acl");
		if(log.isDebugEnabled())
			log.debug("read member aclItems");
		// The element type is named by the string "de.brivetor.ix.client.AclItem", which has to
		// stay in step with the AclItem[] cast if that class is renamed or moved.
		o.aclItems = (AclItem[])(AclItem[])is.readArrayObject(jsObj, "de.brivetor.ix.client.AclItem", "aclItems");
		if(log.isDebugEnabled())
			log.debug("read member objId");
		o.objId = is.readString(jsObj, "objId");
		if(log.isDebugEnabled())
			log.debug("read member parentId");
		o.parentId = is.readString(jsObj, "parentId");
		if(log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
