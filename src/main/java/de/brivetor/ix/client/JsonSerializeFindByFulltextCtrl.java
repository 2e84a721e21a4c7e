/*
 * Maps a FindByFulltextCtrl to and from a JSONObject as two strings, startTStamp and endTStamp. It
 * implements JsonDataStream.Serialize directly, so no base class part is written or read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByFulltextCtrl implements JsonDataStream.Serialize {

	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByFulltextCtrl.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindByFulltextCtrl();
	}

	public Object createArray(int length) throws InstantiationException, IllegalAccessException {
		return new FindByFulltextCtrl[length];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object data) throws JSONException {

		FindByFulltextCtrl o = (FindByFulltextCtrl) data;
		// Both time stamps travel as strings. This serializer does not parse or compare them, so a
		// start later than the end passes through unchanged.
		os.writeString(jsObj, "startTStamp", o.startTStamp);
		os.writeString(jsObj, "endTStamp", o.endTStamp);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object data)
	throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		// Only the two keys written by serialize are read, and this method ignores any other keys
		// in jsObj.
		FindByFulltextCtrl o = (FindByFulltextCtrl) data;
		if (log.isDebugEnabled())
			log.debug("read member startTStamp");
		o.startTStamp = is.readString(jsObj, "startTStamp");
		if (log.isDebugEnabled())
			log.debug("read member endTStamp");
		o.endTStamp = is.readString(jsObj, "endTStamp");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
