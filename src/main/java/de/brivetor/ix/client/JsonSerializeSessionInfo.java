/*
 * Converts a SessionInfo to and from a JSON object through JsonDataStream. serialize first lets
 * the JsonSerializeValueClass base write its part, then writes ten members, each under a key equal
 * to its field name. deserialize calls the base first, then reads the same ten keys in the same
 * order into the object it is given. createObject and createArray supply a new SessionInfo and a
 * SessionInfo array of a given length.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serialize the structure SessionInfo to or from JSON.
 */
public class JsonSerializeSessionInfo extends JsonSerializeValueClass {
	/**
	 * The logger is named after SessionInfo rather than after this serializer, so the debug lines
	 * from deserialize appear under that class's log category.
	 */
	private Log log = LogFactory.getLog(SessionInfo.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SessionInfo();
	}

	public Object createArray(int count) throws InstantiationException, IllegalAccessException {
		return new SessionInfo[count];
	}

	/**
	 * The key strings here must match those in deserialize exactly, or the round trip breaks for
	 * that member. userId and validSeconds go through writeInt and the other eight members through
	 * writeString.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		super.serialize(os, jsObj, obj);
		// The cast throws ClassCastException if obj is not a SessionInfo. Because it comes after
		// super.serialize, the base part has already been written by then.
		SessionInfo o = (SessionInfo) obj;
		os.writeString(jsObj, "clientComputer", o.clientComputer);
		os.writeInt(jsObj, "userId", o.userId);
		os.writeInt(jsObj, "validSeconds", o.validSeconds);
		os.writeString(jsObj, "ticket", o.ticket);
		os.writeString(jsObj, "userName", o.userName);
		os.writeString(jsObj, "bestBefore", o.bestBefore);
		os.writeString(jsObj, "appName", o.appName);
		os.writeString(jsObj, "appVersion", o.appVersion);
		os.writeString(jsObj, "appType", o.appType);
		os.writeString(jsObj, "runAs", o.runAs);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		super.deserialize(is, jsObj, obj);
		SessionInfo o = (SessionInfo) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member clientComputer");
		}
		o.clientComputer = is.readString(jsObj, "clientComputer");
		if (log.isDebugEnabled()) {
			log.debug("read member userId");
		}
		o.userId = is.readInt(jsObj, "userId");
		if (log.isDebugEnabled()) {
			log.debug("read member validSeconds");
		}
		o.validSeconds = is.readInt(jsObj, "validSeconds");
		if (log.isDebugEnabled()) {
			log.debug("read member ticket");
		}
		o.ticket = is.readString(jsObj, "ticket");
		if (log.isDebugEnabled()) {
			log.debug("read member userName");
		}
		o.userName = is.readString(jsObj, "userName");
		if (log.isDebugEnabled()) {
			log.debug("read member bestBefore");
		}
		o.bestBefore = is.readString(jsObj, "bestBefore");
		if (log.isDebugEnabled()) {
			log.debug("read member appName");
		}
		o.appName = is.readString(jsObj, "appName");
		if (log.isDebugEnabled()) {
			log.debug("read member appVersion");
		}
		o.appVersion = is.readString(jsObj, "appVersion");
		if (log.isDebugEnabled()) {
			log.debug("read member appType");
		}
		o.appType = is.readString(jsObj, "appType");
		if (log.isDebugEnabled()) {
			log.debug("read member runAs");
		}
		o.runAs = is.readString(jsObj, "runAs");
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
