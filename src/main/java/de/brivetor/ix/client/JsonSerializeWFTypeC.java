/*
 * Writes a fixed description of the WFTypeC constants rather than the state of a given object.
 * serialize ignores obj and emits the three constant objects with their bset values. deserialize
 * only logs and leaves obj unchanged.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFTypeC implements JsonDataStream.Serialize {
	private Log log = LogFactory.getLog(WFTypeC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new WFTypeC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new WFTypeC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		// The values 0, 1 and 2 are written as longs and are paired by name with ACTIVE, FINISHED
		// and TEMPLATE below.
		os.writeLong(jsObj, "bsetACTIVE", 0L);
		os.writeLong(jsObj, "bsetFINISHED", 1L);
		os.writeLong(jsObj, "bsetTEMPLATE", 2L);
		os.writeObject(jsObj, "ACTIVE", WFTypeC.ACTIVE);
		os.writeObject(jsObj, "FINISHED", WFTypeC.FINISHED);
		os.writeObject(jsObj, "TEMPLATE", WFTypeC.TEMPLATE);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
