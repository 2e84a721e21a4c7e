/*
 * Converts Reminder objects to and from a JSONObject through the JsonDataStream Output and Input
 * helpers, on top of the JsonSerializeValueClass base. Both directions call the base class first,
 * then handle this type's 19 members: 7 ints, 9 strings and 3 booleans. Each member uses a JSON
 * key spelled like its field, and deserialize reads the keys in the same order serialize writes
 * them. Renaming a key on only one side means that member is no longer read back from what
 * serialize wrote.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for Reminder.
 * 
 */
public class JsonSerializeReminder extends JsonSerializeValueClass
{
	/**
	 * The log category is Reminder rather than this serializer class, so debug output from
	 * deserialize appears under the Reminder logger.
	 */
	private Log log = LogFactory.getLog(Reminder.class);
	@Override
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		// Gives the stream a blank Reminder to fill. deserialize expects to receive an object made
		// here.
		return new Reminder();
	};
	
	@Override
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		// Creates an array whose slots are all null. Elements are filled in separately, one
		// Reminder at a time.
		return new Reminder[nSize];
	};
	
	/**
	 * serialize the object values to the given JSONObject.
	 * 
	 * @param os output stream to write raw binary data.
	 * @param jsObj JSONObject to write to.
	 * @param obj object to serialize.
	 *
	 * @throws JSONException if serialization failed.
	 */
	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{ 
		// Base-class members go first so their keys sit in the same JSONObject as the Reminder
		// members written below.
		super.serialize(os, jsObj, obj);
		// Any object that is not a Reminder fails here with a ClassCastException, before any
		// Reminder member has been written.
		Reminder o = (Reminder)obj;
		os.writeString(jsObj, "desc", o.desc);
		os.writeInt(jsObj, "id", o.id);
		os.writeInt(jsObj, "lockId", o.lockId);
		os.writeString(jsObj, "name", o.name);
		os.writeInt(jsObj, "objId", o.objId);
		os.writeInt(jsObj, "objType", o.objType);
		os.writeInt(jsObj, "prio", o.prio);
		os.writeInt(jsObj, "receiverId", o.receiverId);
		os.writeInt(jsObj, "senderId", o.senderId);
		// The date fields are Strings and go through writeString unchanged. This class neither
		// parses nor formats dates.
		os.writeString(jsObj, "createDateIso", o.createDateIso);
		os.writeBoolean(jsObj, "deleted", o.deleted);
		os.writeString(jsObj, "dueDateIso", o.dueDateIso);
		os.writeString(jsObj, "lockName", o.lockName);
		os.writeBoolean(jsObj, "notifyOnDelete", o.notifyOnDelete);
		os.writeBoolean(jsObj, "notifyOnView", o.notifyOnView);
		os.writeString(jsObj, "objGuid", o.objGuid);
		os.writeString(jsObj, "promptDateIso", o.promptDateIso);
		os.writeString(jsObj, "receiverName", o.receiverName);
		os.writeString(jsObj, "senderName", o.senderName);
	}

	/**
	 * deserialize the object values from the given JSONObject.
	 * 
	 * @param is input stream for reading raw binary data.
	 * @param jsObj JSONObject to read from.
	 * @param obj object created by createObject() and set to deserialize.
	 *
	 * @throws JSONException if deserialization failed.
	 */
	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj , Object obj) throws JSONException
	{ 
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		// Mirrors serialize, filling the base-class members before this class's own members are
		// read.
		super.deserialize(is, jsObj, obj);
		Reminder o = (Reminder)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member desc");
		}
		// Each read overwrites the field on o. The order of reads matches the order of writes in
		// serialize, which makes a missing counterpart easy to spot when adding a member.
		o.desc = is.readString(jsObj, "desc");
		if (log.isDebugEnabled()) {
			log.debug("read member id");
		}
		o.id = is.readInt(jsObj, "id");
		if (log.isDebugEnabled()) {
			log.debug("read member lockId");
		}
		o.lockId = is.readInt(jsObj, "lockId");
		if (log.isDebugEnabled()) {
			log.debug("read member name");
		}
		o.name = is.readString(jsObj, "name");
		if (log.isDebugEnabled()) {
			log.debug("read member objId");
		}
		o.objId = is.readInt(jsObj, "objId");
		if (log.isDebugEnabled()) {
			log.debug("read member objType");
		}
		o.objType = is.readInt(jsObj, "objType");
		if (log.isDebugEnabled()) {
			log.debug("read member prio");
		}
		o.prio = is.readInt(jsObj, "prio");
		if (log.isDebugEnabled()) {
			log.debug("read member receiverId");
		}
		o.receiverId = is.readInt(jsObj, "receiverId");
		if (log.isDebugEnabled()) {
			log.debug("read member senderId");
		}
		o.senderId = is.readInt(jsObj, "senderId");
		if (log.isDebugEnabled()) {
			log.debug("read member createDateIso");
		}
		o.createDateIso = is.readString(jsObj, "createDateIso");
		if (log.isDebugEnabled()) {
			log.debug("read member deleted");
		}
		o.deleted = is.readBoolean(jsObj, "deleted");
		if (log.isDebugEnabled()) {
			log.debug("read member dueDateIso");
		}
		o.dueDateIso = is.readString(jsObj, "dueDateIso");
		if (log.isDebugEnabled()) {
			log.debug("read member lockName");
		}
		o.lockName = is.readString(jsObj, "lockName");
		if (log.isDebugEnabled()) {
			log.debug("read member notifyOnDelete");
		}
		o.notifyOnDelete = is.readBoolean(jsObj, "notifyOnDelete");
		if (log.isDebugEnabled()) {
			log.debug("read member notifyOnView");
		}
		o.notifyOnView = is.readBoolean(jsObj, "notifyOnView");
		if (log.isDebugEnabled()) {
			log.debug("read member objGuid");
		}
		o.objGuid = is.readString(jsObj, "objGuid");
		if (log.isDebugEnabled()) {
			log.debug("read member promptDateIso");
		}
		o.promptDateIso = is.readString(jsObj, "promptDateIso");
		if (log.isDebugEnabled()) {
			log.debug("read member receiverName");
		}
		o.receiverName = is.readString(jsObj, "receiverName");
		if (log.isDebugEnabled()) {
			log.debug("read member senderName");
		}
		// Last of the 19 members; a new Reminder field needs a matching write in serialize and a
		// read here.
		o.senderName = is.readString(jsObj, "senderName");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
