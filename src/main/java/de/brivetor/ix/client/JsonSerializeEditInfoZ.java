/*
 * Converts EditInfoZ objects. After the base serializer, serialize writes the bit set under "_bs",
 * as JsonSerializeDocMaskZ does, and a nested SordZ under "sordZ". deserialize restores both in
 * that same order into the instance from createObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to serialize/deserialize EditInfoZ values to/from JSON.
 */
public class JsonSerializeEditInfoZ extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(EditInfoZ.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException
	{
	return new EditInfoZ();
	}

	@Override
	public Object createArray(int nCount) throws InstantiationException,
			IllegalAccessException
	{
	return new EditInfoZ[nCount];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj,
			Object obj) throws JSONException
	{
	super.serialize(os, jsObj, obj);
	EditInfoZ o = (EditInfoZ) obj;
	// The bset field is stored under the key "_bs", so the key stays fixed even if the field is
	// renamed; deserialize reads the same key.
	os.writeBitset(jsObj, "_bs", o.bset);
	os.writeObject(jsObj, "sordZ", o.sordZ);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException
	{
	if (log.isDebugEnabled())
		log.debug("deserialize(");
	super.deserialize(is, jsObj, obj);
	EditInfoZ o = (EditInfoZ) obj;
	if (log.isDebugEnabled())
		log.debug("read member _bs");
	o.bset = is.readBitset(jsObj, "_bs");
	if (log.isDebugEnabled())
		log.debug("read member sordZ");
	// readObject returns Object. The cast requires the nested value to come back as a SordZ, or
	// ClassCastException is thrown.
	o.sordZ = (SordZ) is.readObject(jsObj, "sordZ");
	if (log.isDebugEnabled())
		log.debug(")deserialize");
	}
}
