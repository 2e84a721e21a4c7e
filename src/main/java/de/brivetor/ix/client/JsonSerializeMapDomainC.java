/*
 * Serializes MapDomainC objects to JSON by first writing whatever the MapDomainDataC parent
 * serializer writes, then adding six fixed string entries whose values come from literals rather
 * than from the object. Deserialization hands everything to the parent, wrapped in debug trace
 * messages.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings(value="rawtypes")
public class JsonSerializeMapDomainC extends JsonSerializeMapDomainDataC {

	/**
	 * The logger is named after MapDomainC, so this class's debug output is switched on or off
	 * through that class's log category.
	 */
	private Log log = LogFactory.getLog(MapDomainC.class);
	
	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new MapDomainC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new MapDomainC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		// The six DOMAIN_* entries are the same for every object, so changing a literal here
		// changes every serialized instance.
		os.writeString(jsObj, "DOMAIN_SORD", "objekte");
		os.writeString(jsObj, "DOMAIN_WORKFLOW_ACTIVE", "wfactive");
		os.writeString(jsObj, "DOMAIN_WORKFLOW_FINISHED", "wffinished");
		os.writeString(jsObj, "DOMAIN_IX_OPTIONS", "eloixopt");
		os.writeString(jsObj, "DOMAIN_DM_OPTIONS", "elodmopt");
		os.writeString(jsObj, "DOMAIN_FT_OPTIONS", "eloftopt");
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
	
}
