/*
 * Converts EditInfoEswOptions objects through a single int field, "reserved". It implements
 * JsonDataStream.Serialize directly, so no base serializer takes part, and deserialize reads back
 * exactly the one key that serialize writes.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to serialize/deserialize EditInfoEswOptions values to/from JSON.
 */
public class JsonSerializeEditInfoEswOptions implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(EditInfoEswOptions.class);

	public Object createObject() throws InstantiationException,
			IllegalAccessException
	{
	return new EditInfoEswOptions();
	}

	public Object createArray(int nCount) throws InstantiationException,
			IllegalAccessException
	{
	return new EditInfoEswOptions[nCount];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj,
			Object obj) throws JSONException
	{
	EditInfoEswOptions o = (EditInfoEswOptions) obj;
	// This is the only key written, and the same one deserialize reads.
	os.writeInt(jsObj, "reserved", o.reserved);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException
	{
	if (log.isDebugEnabled())
		log.debug("deserialize(");
	// The cast throws ClassCastException if the reader passes anything other than an
	// EditInfoEswOptions.
	EditInfoEswOptions o = (EditInfoEswOptions) obj;
	if (log.isDebugEnabled())
		log.debug("read member reserved");
	o.reserved = is.readInt(jsObj, "reserved");
	if (log.isDebugEnabled())
		log.debug(")deserialize");
	}
}
