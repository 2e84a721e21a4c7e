/*
 * Maps the single term string of a FindByFulltext to and from a JSONObject. In both directions,
 * JsonSerializeValueClass handles its own part of the object first.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByFulltext extends JsonSerializeValueClass{

	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByFulltext.class);

	@Override	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		// Returns a new instance that holds only its default field values until it is filled, for
		// example by deserialize.
		return new FindByFulltext();
	}

	@Override
	public Object createArray(int length) throws InstantiationException, IllegalAccessException {
		return new FindByFulltext[length];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object data) throws JSONException {
		super.serialize(os, jsObj, data);

		FindByFulltext o = (FindByFulltext) data;
		os.writeString(jsObj, "term", o.term);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object data)
	throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		super.deserialize(is, jsObj, data);
		

		FindByFulltext o = (FindByFulltext) data;
		if (log.isDebugEnabled())
			log.debug("read member term");
		// term is taken as whatever string the stream returns for that key, and it is not trimmed
		// or validated here.
		o.term = is.readString(jsObj, "term");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
