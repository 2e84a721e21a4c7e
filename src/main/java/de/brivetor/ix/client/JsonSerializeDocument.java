/*
 * Converts Document objects. After the base serializer runs, it writes two DocVersion arrays, atts
 * and docs, and the objId string, then reads them back in the same order into a Document from
 * createObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to serialize/deserialize Document values to/from JSON.
 */
public class JsonSerializeDocument extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(Document.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException
	{
	return new Document();
	}

	@Override
	public Object createArray(int nCount) throws InstantiationException,
			IllegalAccessException
	{
	return new Document[nCount];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj,
			Object obj) throws JSONException
	{
	super.serialize(os, jsObj, obj);
	Document o = (Document) obj;
	// Arrays go through writeArrayObject, so each element is written as an object value rather
	// than a scalar.
	os.writeArrayObject(jsObj, "atts", o.atts);
	os.writeArrayObject(jsObj, "docs", o.docs);
	os.writeString(jsObj, "objId", o.objId);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException
	{
	if (log.isDebugEnabled())
		log.debug("deserialize(");
	super.deserialize(is, jsObj, obj);
	Document o = (Document) obj;
	if (log.isDebugEnabled())
		log.debug("read member atts");
	// The element type is passed as a fully qualified class-name string. Moving or renaming
	// DocVersion requires updating this literal too. The cast requires the returned array to be a
	// DocVersion[] at runtime.
	o.atts = (DocVersion[]) (DocVersion[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.DocVersion", "atts");
	if (log.isDebugEnabled())
		log.debug("read member docs");
	o.docs = (DocVersion[]) (DocVersion[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.DocVersion", "docs");
	if (log.isDebugEnabled())
		log.debug("read member objId");
	o.objId = is.readString(jsObj, "objId");
	if (log.isDebugEnabled())
		log.debug(")deserialize");
	}
}
