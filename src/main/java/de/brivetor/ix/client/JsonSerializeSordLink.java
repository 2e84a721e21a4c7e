/*
 * Converts SordLink objects to and from JSON for the stream layer. Both directions first hand the
 * object to the JsonSerializeValueClass parent for inherited members, then handle the two string
 * members id and linkId under keys of the same names. The key strings in serialize and deserialize
 * must stay identical, or a round trip loses the value.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordLink extends JsonSerializeValueClass {

	private Log log = LogFactory.getLog(SordLink.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SordLink();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new SordLink[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		// The cast throws ClassCastException if the caller passes anything other than a SordLink.
		SordLink o = (SordLink) obj; 
		os.writeString(jsObj, "id", o.id); 
		os.writeString(jsObj, "linkId", o.linkId); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");

		super.deserialize(is,  jsObj, obj);
		SordLink o = (SordLink) obj; 

		if (log.isDebugEnabled()) log.debug("read member id");
		o.id = (java.lang.String) is.readString(jsObj, "id");

		if (log.isDebugEnabled()) log.debug("read member linkId");
		o.linkId = (java.lang.String) is.readString(jsObj, "linkId");
		
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
