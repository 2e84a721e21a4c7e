/*
 * Converts SubsInfo objects to and from JSON. Both methods let the parent serializer handle
 * inherited members first, then handle six members under keys equal to their field names: two
 * booleans, two int ids and two name strings. The read order mirrors the write order, which makes
 * the two lists easy to compare when a member is added.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSubsInfo extends JsonSerializeValueClass {

	private Log log = LogFactory.getLog(SubsInfo.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SubsInfo();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new SubsInfo[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		SubsInfo o = (SubsInfo) obj; 
		os.writeBoolean(jsObj, "active", o.active); 
		os.writeBoolean(jsObj, "inheritRights", o.inheritRights); 
		// Each id is written next to its name string, subsId with subsName and userId with
		// userName. The pairs are stored independently, and nothing here checks that a name fits
		// its id.
		os.writeInt(jsObj, "subsId", o.subsId); 
		os.writeString(jsObj, "subsName", o.subsName); 
		os.writeInt(jsObj, "userId", o.userId); 
		os.writeString(jsObj, "userName", o.userName); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");

		super.deserialize(is,  jsObj, obj);
		// The cast requires obj to be an existing SubsInfo, such as one from createObject; the
		// reads below fill its fields in place.
		SubsInfo o = (SubsInfo) obj; 

		if (log.isDebugEnabled()) log.debug("read member active");
		o.active = (boolean) is.readBoolean(jsObj, "active");

		if (log.isDebugEnabled()) log.debug("read member inheritRights");
		o.inheritRights = (boolean) is.readBoolean(jsObj, "inheritRights");

		if (log.isDebugEnabled()) log.debug("read member subsId");
		o.subsId = (int) is.readInt(jsObj, "subsId");

		if (log.isDebugEnabled()) log.debug("read member subsName");
		o.subsName = (java.lang.String) is.readString(jsObj, "subsName");

		if (log.isDebugEnabled()) log.debug("read member userId");
		o.userId = (int) is.readInt(jsObj, "userId");

		if (log.isDebugEnabled()) log.debug("read member userName");
		o.userName = (java.lang.String) is.readString(jsObj, "userName");
		
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
