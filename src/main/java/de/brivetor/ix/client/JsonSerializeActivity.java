/*
 * Converts an Activity to and from an org.json JSONObject for the JsonDataStream layer.
 * createObject and createArray let the stream build empty instances or typed arrays. deserialize
 * fills an existing instance, and serialize writes one out. Both directions first delegate to
 * JsonSerializeValueClass for the inherited members, then handle Activity's own fields by fixed
 * key names. Strings go through writeString/readString and the five int members through
 * writeInt/readInt. A key renamed on one side must be renamed on the other, or that field will not
 * survive a round trip.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeActivity 	extends JsonSerializeValueClass
{
	/**
	 * The logger is keyed to Activity rather than to this serializer class, so its debug lines
	 * appear under Activity's log category.
	 */
	private Log log = LogFactory.getLog(Activity.class);

	/**
	 * Returns a fresh Activity with default field values; deserialize then overwrites each member
	 * it lists.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new Activity();
	}
	
	/**
	 * Allocates an Activity array of the requested length with every slot null, so each element
	 * must be created and filled separately; a negative size throws NegativeArraySizeException.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new Activity[size];
	}
	
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException		
	{
		// The base class writes its members into the same jsObj before these keys are added, so
		// both levels end up in one flat JSON object.
		super.serialize(os, jsObj, obj);
		// Throws ClassCastException if obj is not an Activity or a subclass of it.
		Activity o = (Activity)obj;
		os.writeString(jsObj, "TStamp", o.TStamp);
		os.writeString(jsObj, "backAt", o.backAt);
		os.writeString(jsObj, "backMode", o.backMode);
		os.writeString(jsObj, "comment", o.comment);
		os.writeString(jsObj, "destination", o.destination);
		os.writeString(jsObj, "dueDateIso", o.dueDateIso);
		os.writeString(jsObj, "fileName", o.fileName);
		os.writeString(jsObj, "guid", o.guid);
		os.writeString(jsObj, "name", o.name);
		os.writeString(jsObj, "objGuid", o.objGuid);
		// prio, receiverId, senderId, objId and objType are the only int members; every other
		// field is written as a string.
		os.writeInt(jsObj, "prio", o.prio);
		os.writeString(jsObj, "project", o.project);
		os.writeInt(jsObj, "receiverId", o.receiverId);
		os.writeString(jsObj, "revVers", o.revVers);
		os.writeInt(jsObj, "senderId", o.senderId);
		os.writeString(jsObj, "sentAtIso", o.sentAtIso);
		os.writeString(jsObj, "sentMode", o.sentMode);
		os.writeString(jsObj, "ud0", o.ud0);
		os.writeString(jsObj, "ud1", o.ud1);
		os.writeString(jsObj, "ud2", o.ud2);
		os.writeString(jsObj, "ud3", o.ud3);
		os.writeString(jsObj, "ud4", o.ud4);
		os.writeString(jsObj, "ud5", o.ud5);
		os.writeString(jsObj, "ud6", o.ud6);
		os.writeString(jsObj, "ud7", o.ud7);
		os.writeString(jsObj, "ud8", o.ud8);
		os.writeString(jsObj, "ud9", o.ud9);
		// The write order does not change the result, since JSONObject keys are looked up by name
		// and deserialize reads them back by the same names.
		os.writeString(jsObj, "receiverName", o.receiverName);
		os.writeString(jsObj, "senderName", o.senderName);
		os.writeString(jsObj, "transId", o.transId);
		os.writeInt(jsObj, "objId", o.objId);
		os.writeInt(jsObj, "objType", o.objType);
	}
	
	/**
	 * Fills the caller-supplied obj in place rather than returning a new object; each key read
	 * here matches one written in serialize.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		// Each debug call is guarded so the message is only built when debug logging is on. The
		// per-member messages show which key was being read if a JSONException stops the sequence
		// part way.
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		// Inherited members are restored first, mirroring the order in serialize.
		super.deserialize(is, jsObj, obj);
		Activity o = (Activity)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member TStamp");
		}			
		o.TStamp = is.readString(jsObj, "TStamp");
		if (log.isDebugEnabled())
		{
			log.debug("read member backAt");
		}			
		o.backAt = is.readString(jsObj, "backAt");
		if (log.isDebugEnabled())
		{
			log.debug("read member backMode");
		}			
		o.backMode = is.readString(jsObj, "backMode");
		if (log.isDebugEnabled())
		{
			log.debug("read member comment");
		}			
		o.comment = is.readString(jsObj, "comment");
		if (log.isDebugEnabled())
		{
			log.debug("read member destination");
		}			
		o.destination = is.readString(jsObj, "destination");
		if (log.isDebugEnabled())
		{
			log.debug("read member dueDateIso");
		}			
		o.dueDateIso = is.readString(jsObj, "dueDateIso");
		if (log.isDebugEnabled())
		{
			log.debug("read member fileName");
		}			
		o.fileName = is.readString(jsObj, "fileName");
		if (log.isDebugEnabled())
		{
			log.debug("read member guid");
		}			
		o.guid = is.readString(jsObj, "guid");
		if (log.isDebugEnabled())
		{
			log.debug("read member name");
		}			
		o.name = is.readString(jsObj, "name");
		if (log.isDebugEnabled())
		{
			log.debug("read member objGuid");
		}			
		o.objGuid = is.readString(jsObj, "objGuid");
		if (log.isDebugEnabled())
		{
			log.debug("read member prio");
		}			
		// Read with readInt to match the writeInt used for this key when serializing.
		o.prio = is.readInt(jsObj, "prio");
		if (log.isDebugEnabled())
		{
			log.debug("read member project");
		}			
		o.project = is.readString(jsObj, "project");
		if (log.isDebugEnabled())
		{
			log.debug("read member receiverId");
		}			
		o.receiverId = is.readInt(jsObj, "receiverId");
		if (log.isDebugEnabled())
		{
			log.debug("read member revVers");
		}			
		o.revVers = is.readString(jsObj, "revVers");
		if (log.isDebugEnabled())
		{
			log.debug("read member senderId");
		}			
		o.senderId = is.readInt(jsObj, "senderId");
		if (log.isDebugEnabled())
		{
			log.debug("read member sentAtIso");
		}			
		o.sentAtIso = is.readString(jsObj, "sentAtIso");
		if (log.isDebugEnabled())
		{
			log.debug("read member sentMode");
		}			
		o.sentMode = is.readString(jsObj, "sentMode");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud0");
		}			
		o.ud0 = is.readString(jsObj, "ud0");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud1");
		}			
		o.ud1 = is.readString(jsObj, "ud1");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud2");
		}			
		o.ud2 = is.readString(jsObj, "ud2");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud3");
		}			
		o.ud3 = is.readString(jsObj, "ud3");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud4");
		}			
		o.ud4 = is.readString(jsObj, "ud4");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud5");
		}			
		o.ud5 = is.readString(jsObj, "ud5");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud6");
		}			
		o.ud6 = is.readString(jsObj, "ud6");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud7");
		}			
		o.ud7 = is.readString(jsObj, "ud7");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud8");
		}			
		o.ud8 = is.readString(jsObj, "ud8");
		if (log.isDebugEnabled())
		{
			log.debug("read member ud9");
		}			
		o.ud9 = is.readString(jsObj, "ud9");
		if (log.isDebugEnabled())
		{
			log.debug("read member receiverName");
		}			
		o.receiverName = is.readString(jsObj, "receiverName");
		if (log.isDebugEnabled())
		{
			log.debug("read member senderName");
		}			
		o.senderName = is.readString(jsObj, "senderName");
		if (log.isDebugEnabled())
		{
			log.debug("read member transId");
		}			
		o.transId = is.readString(jsObj, "transId");
		if (log.isDebugEnabled())
		{
			log.debug("read member objId");
		}			
		o.objId = is.readInt(jsObj, "objId");
		if (log.isDebugEnabled())
		{
			log.debug("read member objType");
		}			
		// Last member read; any key in jsObj that is not listed above is ignored.
		o.objType = is.readInt(jsObj, "objType");
		if (log.isDebugEnabled())
		{
			log.debug(")deserialize");
		}
	}
}
