/*
 * Maps a FindAlertInfo to and from a JSONObject: two id strings, seven inclusion flags, an object
 * id and a timeIso string are written and read under fixed keys. It implements
 * JsonDataStream.Serialize directly instead of extending JsonSerializeValueClass. As a result,
 * neither direction makes a super call, and no base class fields are written or read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindAlertInfo implements JsonDataStream.Serialize {

	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindAlertInfo.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindAlertInfo();
	}

	public Object createArray(int length) throws InstantiationException, IllegalAccessException {
		return new FindAlertInfo[length];
	}

	/**
	 * Writes exactly the eleven keys that deserialize reads. A field added to FindAlertInfo needs
	 * a matching line in both methods to survive a round trip.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object data) throws JSONException {

		FindAlertInfo o = (FindAlertInfo) data;
		os.writeString(jsObj, "sourceId", o.sourceId);
		os.writeString(jsObj, "destId", o.destId);
		os.writeBoolean(jsObj, "inclAll", o.inclAll);
		os.writeBoolean(jsObj, "inclAlam", o.inclAlam);
		os.writeBoolean(jsObj, "inclReminder", o.inclReminder);
		os.writeBoolean(jsObj, "inclInTray", o.inclInTray);
		os.writeBoolean(jsObj, "inclWorkFlow", o.inclWorkFlow);
		os.writeBoolean(jsObj, "inclOthers", o.inclOthers);
		os.writeBoolean(jsObj, "inclSubs", o.inclSubs);
		os.writeString(jsObj, "objId", o.objId);
		os.writeString(jsObj, "timeIso", o.timeIso);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object data)
	throws JSONException {
		// The guard only skips the logging call. Each message is a constant string marking entry,
		// each member read and exit, so the last message logged shows which read failed.
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		FindAlertInfo o = (FindAlertInfo) data;
		if (log.isDebugEnabled())
			log.debug("read member sourceId");
		o.sourceId = is.readString(jsObj, "sourceId");
		if (log.isDebugEnabled())
			log.debug("read member destId");
		o.destId = is.readString(jsObj, "destId");
		if (log.isDebugEnabled())
			log.debug("read member inclAll");
		o.inclAll = is.readBoolean(jsObj, "inclAll");
		if (log.isDebugEnabled())
			log.debug("read member inclAlam");
		o.inclAlam = is.readBoolean(jsObj, "inclAlam");
		if (log.isDebugEnabled())
			log.debug("read member inclReminder");
		o.inclReminder = is.readBoolean(jsObj, "inclReminder");
		if (log.isDebugEnabled())
			log.debug("read member inclInTray");
		o.inclInTray = is.readBoolean(jsObj, "inclInTray");
		if (log.isDebugEnabled())
			log.debug("read member inclWorkFlow");
		o.inclWorkFlow = is.readBoolean(jsObj, "inclWorkFlow");
		if (log.isDebugEnabled())
			log.debug("read member inclOthers");
		o.inclOthers = is.readBoolean(jsObj, "inclOthers");
		if (log.isDebugEnabled())
			log.debug("read member inclSubs");
		o.inclSubs = is.readBoolean(jsObj, "inclSubs");
		if (log.isDebugEnabled())
			log.debug("read member objId");
		o.objId = is.readString(jsObj, "objId");
		if (log.isDebugEnabled())
			log.debug("read member timeIso");
		// timeIso is carried as a plain string, and this method does not parse it or check its
		// format.
		o.timeIso = is.readString(jsObj, "timeIso");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
