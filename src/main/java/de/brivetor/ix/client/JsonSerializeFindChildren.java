/*
 * Maps FindChildren to JSON. The parent serializer handles the inherited members first. Then three
 * keys of different types follow: a boolean "mainParent", a string "parentId" and an int
 * "endLevel".
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindChildren extends JsonSerializeValueClass
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindChildren.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindChildren();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new FindChildren[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		FindChildren o = (FindChildren)obj;
		os.writeBoolean(jsObj, "mainParent", o.mainParent);
		os.writeString(jsObj, "parentId", o.parentId);
		// endLevel goes through writeInt, so deserialize must read it with readInt under the same
		// key.
		os.writeInt(jsObj, "endLevel", o.endLevel);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		FindChildren o = (FindChildren)obj;
		if(log.isDebugEnabled()) log.debug("read member mainParent");
		// The local members are read in the order serialize wrote them, which keeps the two
		// methods easy to compare line by line.
		o.mainParent = is.readBoolean(jsObj, "mainParent");
		if(log.isDebugEnabled()) log.debug("read member parentId");
		o.parentId = is.readString(jsObj, "parentId");
		if(log.isDebugEnabled()) log.debug("read member endLevel");
		// The int read here replaces whatever endLevel held on the supplied instance.
		o.endLevel = is.readInt(jsObj, "endLevel");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
