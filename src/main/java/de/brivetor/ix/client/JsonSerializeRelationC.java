package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for RelationC.
 * 
 */
public class JsonSerializeRelationC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(RelationC.class);
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		return new RelationC();
	};
	
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		return new RelationC[nSize];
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
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{ 
		RelationC o = (RelationC)obj;
		// The mb* entries are fixed single-bit masks, 1, 2, 4, 8, 16 and 32, one per Relation
		// member. They are not taken from obj.
		os.writeBitset(jsObj, "mbParentId", 1L);
		os.writeBitset(jsObj, "mbObjId", 2L);
		os.writeBitset(jsObj, "mbOrdinal", 4L);
		os.writeBitset(jsObj, "mbStatus", 8L);
		os.writeBitset(jsObj, "mbTStamp", 16L);
		// Only the ln* members come from obj. Each one is written right after the mask of its
		// member.
		os.writeInt(jsObj, "lnTStamp", o.lnTStamp);
		os.writeBitset(jsObj, "mbGuid", 32L);
		os.writeInt(jsObj, "lnGuid", o.lnGuid);
		// mbAllMembers is 63, the OR of all six masks: 1+2+4+8+16+32 = 63. A new member needs the
		// next bit, 64, and this total raised to match.
		os.writeBitset(jsObj, "mbAllMembers", 63L);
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
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj , Object obj) throws JSONException
	{ 
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		// Only lnTStamp and lnGuid are restored. The mb* masks written in serialize are not read
		// back.
		RelationC o = (RelationC)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member lnTStamp");
		}
		o.lnTStamp = is.readInt(jsObj, "lnTStamp");
		if (log.isDebugEnabled()) {
			log.debug("read member lnGuid");
		}
		o.lnGuid = is.readInt(jsObj, "lnGuid");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
