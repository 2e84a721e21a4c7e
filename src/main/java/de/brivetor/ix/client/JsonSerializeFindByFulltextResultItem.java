/*
 * Maps a FindByFulltextResultItem to and from a JSONObject as an int relevance, two summary
 * strings, a string array of field names and a nested Sord. It implements JsonDataStream.Serialize
 * directly, with no base class part. The nested Sord is delegated to the stream's writeObject and
 * readObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByFulltextResultItem implements JsonDataStream.Serialize {

	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByFulltextResultItem.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new FindByFulltextResultItem();
	}

	public Object createArray(int length) throws InstantiationException, IllegalAccessException {
		return new FindByFulltextResultItem[length];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object data) throws JSONException {

		FindByFulltextResultItem o = (FindByFulltextResultItem) data;
		// relevance is written as an int with writeInt, and its range or scale is not checked or
		// converted here.
		os.writeInt(jsObj, "relevance", o.relevance);
		os.writeString(jsObj, "summaryFulltext", o.summaryFulltext);
		os.writeString(jsObj, "summaryDesc", o.summaryDesc);
		os.writeArrayString(jsObj, "fieldNames", o.fieldNames);
		os.writeObject(jsObj, "sord", o.sord);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object data)
	throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");

		FindByFulltextResultItem o = (FindByFulltextResultItem) data;
		if (log.isDebugEnabled())
			log.debug("read member relevance");
		o.relevance = is.readInt(jsObj, "relevance");
		if (log.isDebugEnabled())
			log.debug("read member summaryFulltext");
		o.summaryFulltext = is.readString(jsObj, "summaryFulltext");
		if (log.isDebugEnabled())
			log.debug("read member summaryDesc");
		o.summaryDesc = is.readString(jsObj, "summaryDesc");
		if (log.isDebugEnabled())
			log.debug("read member fieldNames");
		o.fieldNames = is.readArrayString(jsObj, "fieldNames");
		if (log.isDebugEnabled())
			log.debug("read member sord");
		// The Sord is read last, matching the write order in serialize. The cast to Sord fails
		// with a ClassCastException if another type comes back.
		o.sord = (Sord) is.readObject(jsObj, "sord");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
