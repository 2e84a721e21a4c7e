/*
 * Converts StoreInfo objects to and from JSON. Each direction first lets the
 * JsonSerializeValueClass parent handle inherited members, then processes ten members in the same
 * order: directory strings, two ISO date strings, the ints flags, id and scatter, and the boolean
 * stdPath. Every key string equals its field name. The write and read lists must stay in step,
 * because a key added to only one side is not carried across a round trip.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeStoreInfo extends JsonSerializeValueClass {

	private Log log = LogFactory.getLog(StoreInfo.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new StoreInfo();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return new StoreInfo[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		StoreInfo o = (StoreInfo) obj; 
		os.writeString(jsObj, "createDateISO", o.createDateISO); 
		os.writeString(jsObj, "dir", o.dir); 
		// flags and scatter are written as plain ints; nothing here ties them to any set of
		// allowed values.
		os.writeInt(jsObj, "flags", o.flags); 
		os.writeInt(jsObj, "id", o.id); 
		os.writeString(jsObj, "name", o.name); 
		os.writeInt(jsObj, "scatter", o.scatter); 
		os.writeBoolean(jsObj, "stdPath", o.stdPath); 
		os.writeString(jsObj, "updateDateISO", o.updateDateISO); 
		// previewDir and fulltextDir come after updateDateISO in both methods, which keeps the
		// write and read lists in the same order.
		os.writeString(jsObj, "previewDir", o.previewDir); 
		os.writeString(jsObj, "fulltextDir", o.fulltextDir); 
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) log.debug("deserialize(");

		super.deserialize(is,  jsObj, obj);
		StoreInfo o = (StoreInfo) obj; 

		if (log.isDebugEnabled()) log.debug("read member createDateISO");
		// The date members are kept as strings, so this class does no date parsing or validation.
		o.createDateISO = (java.lang.String) is.readString(jsObj, "createDateISO");

		if (log.isDebugEnabled()) log.debug("read member dir");
		o.dir = (java.lang.String) is.readString(jsObj, "dir");

		if (log.isDebugEnabled()) log.debug("read member flags");
		o.flags = (int) is.readInt(jsObj, "flags");

		if (log.isDebugEnabled()) log.debug("read member id");
		o.id = (int) is.readInt(jsObj, "id");

		if (log.isDebugEnabled()) log.debug("read member name");
		o.name = (java.lang.String) is.readString(jsObj, "name");

		if (log.isDebugEnabled()) log.debug("read member scatter");
		o.scatter = (int) is.readInt(jsObj, "scatter");

		if (log.isDebugEnabled()) log.debug("read member stdPath");
		o.stdPath = (boolean) is.readBoolean(jsObj, "stdPath");

		if (log.isDebugEnabled()) log.debug("read member updateDateISO");
		o.updateDateISO = (java.lang.String) is.readString(jsObj, "updateDateISO");

		if (log.isDebugEnabled()) log.debug("read member previewDir");
		o.previewDir = (java.lang.String) is.readString(jsObj, "previewDir");

		if (log.isDebugEnabled()) log.debug("read member fulltextDir");
		o.fulltextDir = (java.lang.String) is.readString(jsObj, "fulltextDir");
		
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
