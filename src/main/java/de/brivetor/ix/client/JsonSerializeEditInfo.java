/*
 * Converts EditInfo objects. These bundle a document, a mask, a sord and several name and type
 * lists. serialize lets the base serializer go first, then writes single nested values with
 * writeObject and lists with writeArrayObject. deserialize reads the same keys in the same order.
 * Each list read names its element class as a string, and each result is cast to the field's type.
 * A value whose runtime type differs from the cast fails with ClassCastException.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to serialize/deserialize EditInfo values to/from JSON.
 */
public class JsonSerializeEditInfo extends JsonSerializeValueClass
{
	private Log log = LogFactory.getLog(EditInfo.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException
	{
	return new EditInfo();
	}

	@Override
	public Object createArray(int nCount) throws InstantiationException,
			IllegalAccessException
	{
	return new EditInfo[nCount];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj,
			Object obj) throws JSONException
	{
	// The base part is written into the same JSONObject before the EditInfo members, mirroring
	// deserialize.
	super.serialize(os, jsObj, obj);
	EditInfo o = (EditInfo) obj;
	// Keys alternate between arrays and single objects. Each key must keep the same writer kind
	// here as its reader kind in deserialize, or the round trip breaks.
	os.writeArrayObject(jsObj, "docTemplates", o.docTemplates);
	os.writeObject(jsObj, "document", o.document);
	os.writeArrayObject(jsObj, "keywords", o.keywords);
	os.writeArrayObject(jsObj, "markerNames", o.markerNames);
	os.writeObject(jsObj, "mask", o.mask);
	os.writeArrayObject(jsObj, "maskNames", o.maskNames);
	os.writeArrayObject(jsObj, "notes", o.notes);
	os.writeArrayObject(jsObj, "pathNames", o.pathNames);
	os.writeArrayObject(jsObj, "replNames", o.replNames);
	os.writeObject(jsObj, "sord", o.sord);
	os.writeArrayObject(jsObj, "sordTypes", o.sordTypes);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException
	{
	if (log.isDebugEnabled())
		log.debug("deserialize(");
	super.deserialize(is, jsObj, obj);
	EditInfo o = (EditInfo) obj;
	if (log.isDebugEnabled())
		log.debug("read member docTemplates");
	// IdName is the element class for four lists: docTemplates, markerNames, pathNames and
	// replNames. Each call repeats the fully qualified name as a literal.
	o.docTemplates = (IdName[]) (IdName[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.IdName", "docTemplates");
	if (log.isDebugEnabled())
		log.debug("read member document");
	// A single nested value, so readObject is used and its Object result is cast to Document.
	o.document = (Document) is.readObject(jsObj, "document");
	if (log.isDebugEnabled())
		log.debug("read member keywords");
	o.keywords = (Keyword[]) (Keyword[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.Keyword", "keywords");
	if (log.isDebugEnabled())
		log.debug("read member markerNames");
	o.markerNames = (IdName[]) (IdName[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.IdName", "markerNames");
	if (log.isDebugEnabled())
		log.debug("read member mask");
	// mask is one DocMask object, unlike maskNames below, which is an array of MaskName.
	o.mask = (DocMask) is.readObject(jsObj, "mask");
	if (log.isDebugEnabled())
		log.debug("read member maskNames");
	o.maskNames = (MaskName[]) (MaskName[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.MaskName", "maskNames");
	if (log.isDebugEnabled())
		log.debug("read member notes");
	o.notes = (Note[]) (Note[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.Note", "notes");
	if (log.isDebugEnabled())
		log.debug("read member pathNames");
	o.pathNames = (IdName[]) (IdName[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.IdName", "pathNames");
	if (log.isDebugEnabled())
		log.debug("read member replNames");
	o.replNames = (IdName[]) (IdName[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.IdName", "replNames");
	if (log.isDebugEnabled())
		log.debug("read member sord");
	// sord is a single Sord object; its list counterpart sordTypes follows as an array of
	// SordType.
	o.sord = (Sord) is.readObject(jsObj, "sord");
	if (log.isDebugEnabled())
		log.debug("read member sordTypes");
	o.sordTypes = (SordType[]) (SordType[]) is.readArrayObject(
			jsObj, "de.brivetor.ix.client.SordType", "sordTypes");
	// Every key written by serialize has now been read, in the same order as written.
	if (log.isDebugEnabled())
		log.debug(")deserialize");
	}
}
