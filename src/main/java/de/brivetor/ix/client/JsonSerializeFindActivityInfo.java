/*
 * Converts a FindActivityInfo between its Java fields and a JSONObject. serialize writes three
 * string fields and four boolean fields under fixed keys, and deserialize reads the same keys back
 * into an existing instance. In both directions the object first goes to JsonSerializeValueClass,
 * so any data the base class handles is written or read before these fields. createObject and
 * createArray supply an empty instance and a typed array of this class.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindActivityInfo extends JsonSerializeValueClass{

	/**
	 * Debug messages from deserialize are logged under the category of FindActivityInfo, not under
	 * this serializer class.
	 */
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindActivityInfo.class);

	@Override	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindActivityInfo();
	}

	@Override
	public Object createArray(int length) throws InstantiationException, IllegalAccessException {
		return new FindActivityInfo[length];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object data) throws JSONException {
		super.serialize(os, jsObj, data);

		// A null data argument passes the cast and then fails with a NullPointerException at the
		// first field access. An object of another class fails here with a ClassCastException.
		FindActivityInfo o = (FindActivityInfo) data;
		os.writeString(jsObj, "objId", o.objId);
		os.writeString(jsObj, "senderId", o.senderId);
		os.writeString(jsObj, "receiverId", o.receiverId);
		os.writeBoolean(jsObj, "senderOrReceiver", o.senderOrReceiver);
		os.writeBoolean(jsObj, "inclGroup", o.inclGroup);
		os.writeBoolean(jsObj, "inclDeputy", o.inclDeputy);
		os.writeBoolean(jsObj, "inclDeleted", o.inclDeleted);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object data)
	throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		super.deserialize(is, jsObj, data);
		

		FindActivityInfo o = (FindActivityInfo) data;
		if (log.isDebugEnabled())
			log.debug("read member objId");
		o.objId = is.readString(jsObj, "objId");
		if (log.isDebugEnabled())
			log.debug("read member senderId");
		o.senderId = is.readString(jsObj, "senderId");
		if (log.isDebugEnabled())
			log.debug("read member receiverId");
		o.receiverId = is.readString(jsObj, "receiverId");
		if (log.isDebugEnabled())
			log.debug("read member senderOrReceiver");
		o.senderOrReceiver = is.readBoolean(jsObj, "senderOrReceiver");
		if (log.isDebugEnabled())
			log.debug("read member inclGroup");
		o.inclGroup = is.readBoolean(jsObj, "inclGroup");
		if (log.isDebugEnabled())
			log.debug("read member inclDeputy");
		o.inclDeputy = is.readBoolean(jsObj, "inclDeputy");
		if (log.isDebugEnabled())
			log.debug("read member inclDeleted");
		o.inclDeleted = is.readBoolean(jsObj, "inclDeleted");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
