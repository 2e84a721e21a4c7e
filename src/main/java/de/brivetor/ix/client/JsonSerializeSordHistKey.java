/*
 * Maps each SordHistKey, the element type of SordHist.histKeys, to and from a JSON object on top
 * of JsonSerializeValueClass. serialize writes three strings and three ints, and deserialize reads
 * the same six keys back in the same order. createObject and createArray give empty instances and
 * arrays of this type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeSordHistKey extends JsonSerializeValueClass
{
	/**
	 * The logger is keyed on SordHistKey, so debug output appears under the model class's
	 * category.
	 */
	private Log log = LogFactory.getLog(SordHistKey.class);

	public JsonSerializeSordHistKey()
	{
	}

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new SordHistKey();
	}

	/**
	 * Every slot of the new array is null; a negative size throws NegativeArraySizeException.
	 */
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new SordHistKey[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		super.serialize(os,jsObj,obj); 
		// obj must be a SordHistKey; any other type throws ClassCastException here after the
		// parent has written its part.
		SordHistKey o = (SordHistKey)obj;
		os.writeString(jsObj,"histGuid",o.histGuid);
		os.writeString(jsObj,"keyData",o.keyData);
		os.writeString(jsObj,"keyName",o.keyName);
		os.writeInt(jsObj,"keyNo",o.keyNo);
		os.writeInt(jsObj,"keyIndex",o.keyIndex);
		os.writeInt(jsObj,"keyId",o.keyId);
	}

	/**
	 * Assigns all six fields of obj unconditionally, replacing any earlier values; obj must be a
	 * SordHistKey for the cast to succeed.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		if (log.isDebugEnabled()) log.debug("deserialize(");
		super.deserialize(is,jsObj,obj); 
		SordHistKey o = (SordHistKey)obj;
		if (log.isDebugEnabled()) log.debug("read member histGuid");
		o.histGuid = is.readString(jsObj,"histGuid");
		if (log.isDebugEnabled()) log.debug("read member keyData");
		o.keyData = is.readString(jsObj,"keyData");
		if (log.isDebugEnabled()) log.debug("read member keyName");
		o.keyName = is.readString(jsObj,"keyName");
		if (log.isDebugEnabled()) log.debug("read member keyNo");
		o.keyNo = is.readInt(jsObj,"keyNo");
		if (log.isDebugEnabled()) log.debug("read member keyIndex");
		o.keyIndex = is.readInt(jsObj,"keyIndex");
		if (log.isDebugEnabled()) log.debug("read member keyId");
		o.keyId = is.readInt(jsObj,"keyId");
		if (log.isDebugEnabled()) log.debug(")deserialize");
	}

}
