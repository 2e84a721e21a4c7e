/*
 * Maps FindByNotes to JSON. After the parent serializer has handled the inherited members,
 * serialize adds the string "term" and the int "type", and deserialize reads both back under the
 * same keys.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindByNotes extends JsonSerializeValueClass
{	
	@SuppressWarnings("unused")
	private Log log = LogFactory.getLog(FindByNotes.class);
	
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new FindByNotes();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new FindByNotes[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os, jsObj, obj);
		FindByNotes o = (FindByNotes)obj;
		os.writeString(jsObj, "term", o.term);
		// Written with writeInt, so deserialize must keep using readInt for "type"; changing one
		// side alone breaks the round trip.
		os.writeInt(jsObj, "type", o.type);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if(log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is, jsObj, obj);
		FindByNotes o = (FindByNotes)obj;
		if(log.isDebugEnabled()) log.debug("read member term");
		o.term = is.readString(jsObj, "term");
		if(log.isDebugEnabled()) log.debug("read member type");
		o.type = is.readInt(jsObj, "type");
		if(log.isDebugEnabled()) log.debug(")deserialize");
	}

}
