/*
 * Maps FindDirect search settings to JSON. Like FindByPreviewCtrl, it implements
 * JsonDataStream.Serialize directly and has no parent serializer, so the object is exactly one
 * string "query" plus six boolean switches. serialize writes these seven keys and deserialize
 * reads them back in the same order. A new member needs a matching write and read here, because no
 * parent step covers it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindDirect implements JsonDataStream.Serialize
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindDirect.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindDirect();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		// Returns a typed FindDirect[] so a caller can cast the array the stream builds.
		return new FindDirect[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// There is no super call, so no inherited members are written; jsObj receives only these
		// seven keys.
		FindDirect o = (FindDirect)obj;
		os.writeString(jsObj, "query", o.query);
		// The six boolean keys come after "query", and deserialize reads them in the same
		// sequence.
		os.writeBoolean(jsObj, "searchInSordName", o.searchInSordName);
		os.writeBoolean(jsObj, "searchInMemo", o.searchInMemo);
		os.writeBoolean(jsObj, "searchInIndex", o.searchInIndex);
		os.writeBoolean(jsObj, "searchInFulltext", o.searchInFulltext);
		os.writeBoolean(jsObj, "searchInNotes", o.searchInNotes);
		os.writeBoolean(jsObj, "searchInVersions", o.searchInVersions);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		// The cast throws ClassCastException if the stream passes an instance that is not a
		// FindDirect.
		FindDirect o = (FindDirect)obj;
		if(log.isDebugEnabled()) log.debug("read member query");
		o.query = is.readString(jsObj, "query");
		if(log.isDebugEnabled()) log.debug("read member searchInSordName");
		o.searchInSordName = is.readBoolean(jsObj, "searchInSordName");
		if(log.isDebugEnabled()) log.debug("read member searchInMemo");
		o.searchInMemo = is.readBoolean(jsObj, "searchInMemo");
		if(log.isDebugEnabled()) log.debug("read member searchInIndex");
		o.searchInIndex = is.readBoolean(jsObj, "searchInIndex");
		if(log.isDebugEnabled()) log.debug("read member searchInFulltext");
		o.searchInFulltext = is.readBoolean(jsObj, "searchInFulltext");
		if(log.isDebugEnabled()) log.debug("read member searchInNotes");
		o.searchInNotes = is.readBoolean(jsObj, "searchInNotes");
		if(log.isDebugEnabled()) log.debug("read member searchInVersions");
		// searchInVersions is the last key. After it only the closing debug line runs.
		o.searchInVersions = is.readBoolean(jsObj, "searchInVersions");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
