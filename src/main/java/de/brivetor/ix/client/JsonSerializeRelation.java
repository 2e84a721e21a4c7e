package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * implementation of the Serialize interface class for Relation.
 * 
 */
public class JsonSerializeRelation extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(Relation.class);
	@Override
	public Object createObject() throws InstantiationException,IllegalAccessException
	{ 
		return new Relation();
	};
	
	@Override
	public Object createArray(int nSize) throws InstantiationException,IllegalAccessException
	{ 
		return new Relation[nSize];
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
		// The superclass members are written before the six Relation fields. deserialize follows
		// the same order.
		super.serialize(os, jsObj, obj);
		Relation o = (Relation)obj;
		os.writeInt(jsObj, "parentId", o.parentId);
		os.writeInt(jsObj, "objId", o.objId);
		os.writeInt(jsObj, "ordinal", o.ordinal);
		os.writeInt(jsObj, "status", o.status);
		// tStamp and guid are strings, while the four ids and counters before them are ints.
		os.writeString(jsObj, "tStamp", o.tStamp);
		os.writeString(jsObj, "guid", o.guid);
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
		// Superclass state is restored before the Relation fields.
		super.deserialize(is, jsObj, obj);
		Relation o = (Relation)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member parentId");
		}
		// Each key must equal the one written in serialize. parentId and objId are both plain ints
		// and could be confused if the keys were swapped.
		o.parentId = is.readInt(jsObj, "parentId");
		if (log.isDebugEnabled()) {
			log.debug("read member objId");
		}
		o.objId = is.readInt(jsObj, "objId");
		if (log.isDebugEnabled()) {
			log.debug("read member ordinal");
		}
		o.ordinal = is.readInt(jsObj, "ordinal");
		if (log.isDebugEnabled()) {
			log.debug("read member status");
		}
		o.status = is.readInt(jsObj, "status");
		if (log.isDebugEnabled()) {
			log.debug("read member tStamp");
		}
		o.tStamp = is.readString(jsObj, "tStamp");
		if (log.isDebugEnabled()) {
			log.debug("read member guid");
		}
		// guid is read last, matching its position in serialize.
		o.guid = is.readString(jsObj, "guid");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
