/*
 * Converts DocMaskZ objects to and from JSON for JsonDataStream. createObject and createArray
 * supply empty instances for the reader. serialize first lets the base serializer write into the
 * shared JSON object, then adds the bit set under "_bs". deserialize follows the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to serialize/deserialize DocMaskZ values to/from JSON.
 */
public class JsonSerializeDocMaskZ extends JsonSerializeValueClass
{
	/**
	 * The logger is named after the DocMaskZ value class rather than this serializer, so its trace
	 * lines are filed under that class.
	 */
	private Log log = LogFactory.getLog(DocMaskZ.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException
	{
	return new DocMaskZ();
	}

	@Override
	public Object createArray(int nCount) throws InstantiationException,
			IllegalAccessException
	{
	return new DocMaskZ[nCount];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj,
			Object obj) throws JSONException
	{
	super.serialize(os, jsObj, obj);
	DocMaskZ o = (DocMaskZ) obj;
	os.writeBitset(jsObj, "_bs", o.bset);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException
	{
	if (log.isDebugEnabled())
		log.debug("deserialize(");
	super.deserialize(is, jsObj, obj);
	DocMaskZ o = (DocMaskZ) obj;
	if (log.isDebugEnabled())
		log.debug("read member _bs");
	// The field is named bset but the JSON key is "_bs", so renaming the field does not change the
	// wire format; the key must match the one written in serialize.
	o.bset = is.readBitset(jsObj, "_bs");
	if (log.isDebugEnabled())
		log.debug(")deserialize");
	}
}
