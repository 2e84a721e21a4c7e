/*
 * Maps a FindByFulltextCtrlResultItem to and from a JSONObject as a nested Sord object, a TStamp
 * string and a nested Note object. It implements JsonDataStream.Serialize directly. The nested
 * objects are handed to the stream's writeObject and readObject instead of being written field by
 * field here.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByFulltextCtrlResultItem implements JsonDataStream.Serialize {

	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByFulltextCtrlResultItem.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindByFulltextCtrlResultItem();
	}

	public Object createArray(int length) throws InstantiationException, IllegalAccessException {
		return new FindByFulltextCtrlResultItem[length];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object data) throws JSONException {

		FindByFulltextCtrlResultItem o = (FindByFulltextCtrlResultItem) data;
		os.writeObject(jsObj, "sord", o.sord);
		// The key is TStamp with a capital T, exactly as the field is named, and deserialize must
		// use the same spelling.
		os.writeString(jsObj, "TStamp", o.TStamp);
		os.writeObject(jsObj, "note", o.note);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object data)
	throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		FindByFulltextCtrlResultItem o = (FindByFulltextCtrlResultItem) data;
		if (log.isDebugEnabled())
			log.debug("read member sord");
		// readObject returns Object, so the cast to Sord fails with a ClassCastException if the
		// stream builds any other type for this key.
		o.sord = (Sord) is.readObject(jsObj, "sord");
		if (log.isDebugEnabled())
			log.debug("read member TStamp");
		o.TStamp = is.readString(jsObj, "TStamp");
		if (log.isDebugEnabled())
			log.debug("read member note");
		o.note = (Note) is.readObject(jsObj, "note");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
