/*
 * Converts ActivityDataC instances to and from org.json objects. serialize writes a constant
 * single-bit mask under an mb* key for each Activity field name. For most of them it follows the
 * mask with that instance's ln* int value. deserialize restores only the ln* ints, because the
 * masks are fixed literals rather than instance state. Unlike the other serializers here it has no
 * base class to delegate to, and JsonSerializeActivityC builds on it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeActivityDataC 	implements JsonDataStream.Serialize 		
{
	/**
	 * Logger keyed to ActivityDataC rather than to this serializer.
	 */
	private Log log = LogFactory.getLog(ActivityDataC.class);

	/**
	 * Returns an ActivityDataC with default ln* values, to be filled by deserialize.
	 */
	public Object createObject() throws InstantiationException, IllegalAccessException 
	{
		return new ActivityDataC();
	}
	
	/**
	 * Allocates a typed array whose slots all start null; a negative size throws
	 * NegativeArraySizeException.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new ActivityDataC[size];
	}
	
	/**
	 * The masks are distinct powers of two, from 1 = 2^0 for Guid up to 536870912 = 2^29 for
	 * ObjType, so any set of them can be ORed without overlap. For example, mbGuid | mbName gives
	 * 1 + 256 = 257.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException		
	{
		ActivityDataC o = (ActivityDataC)obj;
		os.writeBitset(jsObj, "mbGuid", 1L);
		os.writeInt(jsObj, "lnGuid", o.lnGuid);
		os.writeBitset(jsObj, "mbObjGuid", 2L);
		os.writeInt(jsObj, "lnObjGuid", o.lnObjGuid);
		os.writeBitset(jsObj, "mbTStamp", 4L);
		os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
		os.writeBitset(jsObj, "mbProject", 8L);
		os.writeInt(jsObj, "lnProject", o.lnProject);
		os.writeBitset(jsObj, "mbRevVers", 16L);
		os.writeInt(jsObj, "lnRevVers", o.lnRevVers);
		// ReceiverId, SenderId, Prio, ObjId and ObjType get a mask but no ln* value. They are
		// exactly the int members of Activity, while every member with an ln* value is a string
		// there.
		os.writeBitset(jsObj, "mbReceiverId", 32L);
		os.writeBitset(jsObj, "mbSenderId", 64L);
		os.writeBitset(jsObj, "mbPrio", 128L);
		os.writeBitset(jsObj, "mbName", 256L);
		os.writeInt(jsObj, "lnName", o.lnName);
		os.writeBitset(jsObj, "mbDestination", 512L);
		os.writeInt(jsObj, "lnDestination", o.lnDestination);
		os.writeBitset(jsObj, "mbSentAtIso", 1024L);
		os.writeInt(jsObj, "lnSentAtIso", o.lnSentAtIso);
		os.writeBitset(jsObj, "mbSentMode", 2048L);
		os.writeInt(jsObj, "lnSentMode", o.lnSentMode);
		os.writeBitset(jsObj, "mbDueDateIso", 4096L);
		os.writeInt(jsObj, "lnDueDateIso", o.lnDueDateIso);
		os.writeBitset(jsObj, "mbBackAt", 8192L);
		os.writeInt(jsObj, "lnBackAt", o.lnBackAt);
		os.writeBitset(jsObj, "mbBackMode", 16384L);
		os.writeInt(jsObj, "lnBackMode", o.lnBackMode);
		os.writeBitset(jsObj, "mbComment", 32768L);
		os.writeInt(jsObj, "lnComment", o.lnComment);
		os.writeBitset(jsObj, "mbFileName", 65536L);
		os.writeInt(jsObj, "lnFileName", o.lnFileName);
		os.writeBitset(jsObj, "mbUd0", 131072L);
		os.writeInt(jsObj, "lnUd0", o.lnUd0);
		os.writeBitset(jsObj, "mbUd1", 262144L);
		os.writeInt(jsObj, "lnUd1", o.lnUd1);
		os.writeBitset(jsObj, "mbUd2", 524288L);
		os.writeInt(jsObj, "lnUd2", o.lnUd2);
		os.writeBitset(jsObj, "mbUd3", 1048576L);
		os.writeInt(jsObj, "lnUd3", o.lnUd3);
		os.writeBitset(jsObj, "mbUd4", 2097152L);
		os.writeInt(jsObj, "lnUd4", o.lnUd4);
		os.writeBitset(jsObj, "mbUd5", 4194304L);
		os.writeInt(jsObj, "lnUd5", o.lnUd5);
		os.writeBitset(jsObj, "mbUd6", 8388608L);
		os.writeInt(jsObj, "lnUd6", o.lnUd6);
		os.writeBitset(jsObj, "mbUd7", 16777216L);
		os.writeInt(jsObj, "lnUd7", o.lnUd7);
		os.writeBitset(jsObj, "mbUd8", 33554432L);
		os.writeInt(jsObj, "lnUd8", o.lnUd8);
		os.writeBitset(jsObj, "mbUd9", 67108864L);
		os.writeInt(jsObj, "lnUd9", o.lnUd9);
		os.writeBitset(jsObj, "mbTransId", 134217728L);
		os.writeInt(jsObj, "lnTransId", o.lnTransId);
		os.writeBitset(jsObj, "mbObjId", 268435456L);
		os.writeBitset(jsObj, "mbObjType", 536870912L);
		// Bits 0 through 29 all set: 2^30 - 1 = 1073741823, the OR of the thirty masks above. A
		// new member's bit must also be included here for this value to stay their union.
		os.writeBitset(jsObj, "mbAllMembers", 1073741823L);

	}
	
	/**
	 * Reads back only the twenty-five ln* values; the mb* keys in jsObj are ignored since they
	 * carry constants, not instance data.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled())
		{
			log.debug("deserialize(");
		}
		// Throws ClassCastException if obj is not an ActivityDataC.
		ActivityDataC o = (ActivityDataC)obj;
		if (log.isDebugEnabled())
		{
			log.debug("read member lnGuid");
		}			
		o.lnGuid = is.readInt(jsObj, "lnGuid");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnObjGuid");
		}			
		o.lnObjGuid = is.readInt(jsObj, "lnObjGuid");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnTStamp");
		}			
		o.lnTStamp = is.readInt(jsObj, "lnTStamp");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnProject");
		}			
		o.lnProject = is.readInt(jsObj, "lnProject");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnRevVers");
		}			
		o.lnRevVers = is.readInt(jsObj, "lnRevVers");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnName");
		}			
		o.lnName = is.readInt(jsObj, "lnName");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnDestination");
		}			
		o.lnDestination = is.readInt(jsObj, "lnDestination");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnSentAtIso");
		}			
		o.lnSentAtIso = is.readInt(jsObj, "lnSentAtIso");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnSentMode");
		}			
		o.lnSentMode = is.readInt(jsObj, "lnSentMode");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnDueDateIso");
		}			
		o.lnDueDateIso = is.readInt(jsObj, "lnDueDateIso");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnBackAt");
		}			
		o.lnBackAt = is.readInt(jsObj, "lnBackAt");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnBackMode");
		}			
		o.lnBackMode = is.readInt(jsObj, "lnBackMode");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnComment");
		}			
		o.lnComment = is.readInt(jsObj, "lnComment");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnFileName");
		}			
		o.lnFileName = is.readInt(jsObj, "lnFileName");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd0");
		}			
		o.lnUd0 = is.readInt(jsObj, "lnUd0");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd1");
		}			
		o.lnUd1 = is.readInt(jsObj, "lnUd1");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd2");
		}			
		o.lnUd2 = is.readInt(jsObj, "lnUd2");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd3");
		}			
		o.lnUd3 = is.readInt(jsObj, "lnUd3");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd4");
		}			
		o.lnUd4 = is.readInt(jsObj, "lnUd4");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd5");
		}			
		o.lnUd5 = is.readInt(jsObj, "lnUd5");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd6");
		}			
		o.lnUd6 = is.readInt(jsObj, "lnUd6");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd7");
		}			
		o.lnUd7 = is.readInt(jsObj, "lnUd7");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd8");
		}			
		o.lnUd8 = is.readInt(jsObj, "lnUd8");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnUd9");
		}			
		o.lnUd9 = is.readInt(jsObj, "lnUd9");
		if (log.isDebugEnabled())
		{
			log.debug("read member lnTransId");
		}			
		// Last ln* member; there is no read for the five int-only members, matching serialize,
		// which writes no ln* value for them.
		o.lnTransId = is.readInt(jsObj, "lnTransId");
		if (log.isDebugEnabled())
		{
			log.debug(")deserialize");
		}
	}
}
