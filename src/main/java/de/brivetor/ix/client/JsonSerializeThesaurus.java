/*
 * Converts Thesaurus objects to and from JSON. After the parent serializer handles inherited
 * members, three ints (groupId, prio and listId) and two strings (data and compare) are written,
 * and later read back, under keys equal to their field names.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeThesaurus extends JsonSerializeValueClass {

	private Log log = LogFactory.getLog(Thesaurus.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new Thesaurus();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new Thesaurus[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		Thesaurus o = (Thesaurus) obj; 
		// The write order groupId, prio, data, compare, listId is repeated exactly in deserialize;
		// keep both in step when adding a member.
		os.writeInt(jsObj, "groupId", o.groupId); 
		os.writeInt(jsObj, "prio", o.prio); 
		os.writeString(jsObj, "data", o.data); 
		os.writeString(jsObj, "compare", o.compare); 
		os.writeInt(jsObj, "listId", o.listId); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");

		super.deserialize(is,  jsObj, obj);
		Thesaurus o = (Thesaurus) obj; 

		if (log.isDebugEnabled()) log.debug("read member groupId");
		o.groupId = (int) is.readInt(jsObj, "groupId");

		if (log.isDebugEnabled()) log.debug("read member prio");
		o.prio = (int) is.readInt(jsObj, "prio");

		if (log.isDebugEnabled()) log.debug("read member data");
		// data and compare are separate strings; this class copies each one as is and derives
		// neither from the other.
		o.data = (java.lang.String) is.readString(jsObj, "data");

		if (log.isDebugEnabled()) log.debug("read member compare");
		o.compare = (java.lang.String) is.readString(jsObj, "compare");

		if (log.isDebugEnabled()) log.debug("read member listId");
		o.listId = (int) is.readInt(jsObj, "listId");
		
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
