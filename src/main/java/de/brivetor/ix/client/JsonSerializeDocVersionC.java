/*
 * Handles DocVersionC, which implements JsonDataStream.Serialize directly instead of extending the
 * value-class base, so no base serializer runs. serialize writes a fixed set of literal entries
 * plus three int fields from the object. deserialize restores only those three ints, so the
 * literal entries travel one way only.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to serialize/deserialize DocVersionC values to/from JSON.
 */
public class JsonSerializeDocVersionC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(DocVersionC.class);

	public Object createObject() throws InstantiationException,
			IllegalAccessException
	{
	return new DocVersionC();
	}

	public Object createArray(int nCount) throws InstantiationException,
			IllegalAccessException
	{
	return new DocVersionC[nCount];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj,
			Object obj) throws JSONException
	{
	DocVersionC o = (DocVersionC) obj;
	// These entries carry literals, not fields of o, so every output holds the same strings and
	// FLAG_MILESTONE 1 whatever object is passed.
	os.writeString(jsObj, "UPLOAD_RESULT_ERROR", "ERROR");
	os.writeString(jsObj, "URL_PARAM_OFFSET", "offset");
	os.writeString(jsObj, "URL_PARAM_LENGTH", "length");
	os.writeString(jsObj, "URL_PARAM_CREATE_DATE", "createdate");
	os.writeString(jsObj, "URL_PARAM_LAST_UPDATE", "lastupdate");
	os.writeString(jsObj, "URL_PARAM_LAST_ACCESS", "lastaccess");
	os.writeInt(jsObj, "FLAG_MILESTONE", 1);
	// Only these three values depend on the object, and they are the only keys deserialize reads
	// back.
	os.writeInt(jsObj, "lnComment", o.lnComment);
	os.writeInt(jsObj, "lnVersion", o.lnVersion);
	os.writeInt(jsObj, "lnExt", o.lnExt);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException
	{
	if (log.isDebugEnabled())
		log.debug("deserialize(");
	// The cast fails with ClassCastException if the reader supplies anything but a DocVersionC.
	DocVersionC o = (DocVersionC) obj;
	if (log.isDebugEnabled())
		log.debug("read member lnComment");
	o.lnComment = is.readInt(jsObj, "lnComment");
	if (log.isDebugEnabled())
		log.debug("read member lnVersion");
	o.lnVersion = is.readInt(jsObj, "lnVersion");
	if (log.isDebugEnabled())
		log.debug("read member lnExt");
	o.lnExt = is.readInt(jsObj, "lnExt");
	if (log.isDebugEnabled())
		log.debug(")deserialize");
	}
}
