/*
 * Serializes SordHistKeyC instances to JSON for the stream layer, writing fixed constant values
 * rather than fields of the object. serialize lets the parent serializer write its keys first,
 * then adds four numeric identifiers, 200 to 203, each paired with a name string. deserialize only
 * delegates to the parent and reads none of these keys back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordHistKeyC extends JsonSerializeObjHistKeyC {

	private Log log = LogFactory.getLog(SordHistKeyC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SordHistKeyC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new SordHistKeyC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		
		// ID_RESERVED_MIN and ID_SORD_NAME both carry 200, so the lowest reserved id is also the
		// first named one.
		os.writeInt(jsObj, "ID_RESERVED_MIN", 200); 
		os.writeInt(jsObj, "ID_SORD_NAME", 200); 
		os.writeString(jsObj, "NAME_SORD_NAME", "OBJSHORT"); 
		os.writeInt(jsObj, "ID_SORD_XDATE", 201); 
		os.writeString(jsObj, "NAME_SORD_XDATE", "DOCDATE"); 
		os.writeInt(jsObj, "ID_SORD_DESC", 202); 
		os.writeString(jsObj, "NAME_SORD_DESC", "MEMO"); 
		os.writeInt(jsObj, "ID_DOCMASK_NAME", 203); 
		os.writeString(jsObj, "NAME_DOCMASK_NAME", "MNAME"); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");

		super.deserialize(is,  jsObj, obj);
		
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
