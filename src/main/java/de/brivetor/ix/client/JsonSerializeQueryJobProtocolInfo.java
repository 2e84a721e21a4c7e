/*
 * Maps QueryJobProtocolInfo objects to and from JSON through JsonDataStream, extending
 * JsonSerializeValueClass. serialize and deserialize each run the superclass part first. They then
 * write or read jobGuid, startDateISO and level under the same keys, so an object written here
 * reads back with those three fields set.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonSerializeQueryJobProtocolInfo extends JsonSerializeValueClass {

	private Logger log = LoggerFactory.getLogger(QueryJobProtocolInfo.class);

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new QueryJobProtocolInfo();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new QueryJobProtocolInfo[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		// Throws ClassCastException if obj is not a QueryJobProtocolInfo.
		QueryJobProtocolInfo o = (QueryJobProtocolInfo)obj;
		os.writeString(jsObj, "jobGuid", o.jobGuid);
		os.writeString(jsObj, "startDateISO", o.startDateISO);
		os.writeInt(jsObj, "level", o.level);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		QueryJobProtocolInfo o = (QueryJobProtocolInfo)obj;
		if (log.isDebugEnabled()) {
			log.debug("read member jobGuid");
		}
		o.jobGuid = is.readString(jsObj, "jobGuid");

		if (log.isDebugEnabled()) {
			log.debug("read member startDateISO");
		}
		// startDateISO is carried as a plain string, and no date parsing or format check happens
		// here.
		o.startDateISO = is.readString(jsObj, "startDateISO");

		if (log.isDebugEnabled()) {
			log.debug("read member level");
		}
		o.level = is.readInt(jsObj, "level");

		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}

}
