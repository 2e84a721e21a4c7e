/*
 * Maps DocVersion fields to JSON keys of the same name and back. The reader gets an empty
 * DocVersion from createObject and fills it through deserialize. serialize and deserialize both
 * hand the shared JSONObject to the base serializer first, then walk the same keys in the same
 * order. Scalars use the typed string, int, long and boolean calls. The nested values fileData,
 * sig, preview and fulltextContent go through writeObject and readObject, and their casts fix the
 * expected type on the way back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to serialize/deserialize DocVersion values to/from JSON.
 */
public class JsonSerializeDocVersion extends JsonSerializeValueClass
{
	/**
	 * The logger is named after DocVersion, not this serializer, so debug output shows under the
	 * value class.
	 */
	private Log log = LogFactory.getLog(DocVersion.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException
	{
	return new DocVersion();
	}

	@Override
	public Object createArray(int nCount) throws InstantiationException,
			IllegalAccessException
	{
	// Array slots start as null for the reader to fill; a negative nCount throws
	// NegativeArraySizeException.
	return new DocVersion[nCount];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj,
			Object obj) throws JSONException
	{
	// The base part goes first, so its keys and this class's keys end up in one JSON object,
	// matching the order deserialize uses.
	super.serialize(os, jsObj, obj);
	DocVersion o = (DocVersion) obj;
	os.writeString(jsObj, "accessDateIso", o.accessDateIso);
	os.writeString(jsObj, "comment", o.comment);
	os.writeString(jsObj, "createDateIso", o.createDateIso);
	os.writeBoolean(jsObj, "deleted", o.deleted);
	os.writeString(jsObj, "ext", o.ext);
	os.writeString(jsObj, "contentType", o.contentType);
	// fileData is passed as an object rather than a scalar, so the stream nests it as its own JSON
	// value under this key.
	os.writeObject(jsObj, "fileData", o.fileData);
	os.writeString(jsObj, "guid", o.guid);
	os.writeInt(jsObj, "id", o.id);
	os.writeString(jsObj, "md5", o.md5);
	os.writeBoolean(jsObj, "milestone", o.milestone);
	os.writeInt(jsObj, "ownerId", o.ownerId);
	os.writeString(jsObj, "ownerName", o.ownerName);
	os.writeInt(jsObj, "pathId", o.pathId);
	os.writeInt(jsObj, "pathId2", o.pathId2);
	os.writeString(jsObj, "physPath", o.physPath);
	os.writeString(jsObj, "previewUrl", o.previewUrl);
	// sig and preview are nested objects like fileData; readObject later casts both back to
	// DocVersion.
	os.writeObject(jsObj, "sig", o.sig);
	os.writeObject(jsObj, "preview", o.preview);
	// size uses the long writer, paired with readLong below, so values beyond int range survive
	// the round trip.
	os.writeLong(jsObj, "size", o.size);
	os.writeString(jsObj, "tStamp", o.tStamp);
	os.writeString(jsObj, "updateDateIso", o.updateDateIso);
	os.writeString(jsObj, "uploadResult", o.uploadResult);
	os.writeString(jsObj, "url", o.url);
	os.writeString(jsObj, "version", o.version);
	os.writeBoolean(jsObj, "workVersion", o.workVersion);
	os.writeInt(jsObj, "encryptionSet", o.encryptionSet);
	os.writeObject(jsObj, "fulltextContent", o.fulltextContent);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException
	{
	// Each member read is preceded by a debug line naming it. When a read throws JSONException,
	// the last logged name points to the failing key.
	if (log.isDebugEnabled())
		log.debug("deserialize(");
	// This mirrors serialize: the base reads its part of the same object before the DocVersion
	// fields are restored.
	super.deserialize(is, jsObj, obj);
	DocVersion o = (DocVersion) obj;
	if (log.isDebugEnabled())
		log.debug("read member accessDateIso");
	o.accessDateIso = is.readString(jsObj, "accessDateIso");
	if (log.isDebugEnabled())
		log.debug("read member comment");
	o.comment = is.readString(jsObj, "comment");
	if (log.isDebugEnabled())
		log.debug("read member createDateIso");
	o.createDateIso = is.readString(jsObj, "createDateIso");
	if (log.isDebugEnabled())
		log.debug("read member deleted");
	o.deleted = is.readBoolean(jsObj, "deleted");
	if (log.isDebugEnabled())
		log.debug("read member ext");
	o.ext = is.readString(jsObj, "ext");
	if (log.isDebugEnabled())
		log.debug("read member contentType");
	o.contentType = is.readString(jsObj, "contentType");
	if (log.isDebugEnabled())
		log.debug("read member fileData");
	// readObject returns Object. The cast throws ClassCastException if the value under "fileData"
	// does not come back as a FileData.
	o.fileData = (FileData) is.readObject(jsObj, "fileData");
	if (log.isDebugEnabled())
		log.debug("read member guid");
	o.guid = is.readString(jsObj, "guid");
	if (log.isDebugEnabled())
		log.debug("read member id");
	o.id = is.readInt(jsObj, "id");
	if (log.isDebugEnabled())
		log.debug("read member md5");
	o.md5 = is.readString(jsObj, "md5");
	if (log.isDebugEnabled())
		log.debug("read member milestone");
	o.milestone = is.readBoolean(jsObj, "milestone");
	if (log.isDebugEnabled())
		log.debug("read member ownerId");
	o.ownerId = is.readInt(jsObj, "ownerId");
	if (log.isDebugEnabled())
		log.debug("read member ownerName");
	o.ownerName = is.readString(jsObj, "ownerName");
	if (log.isDebugEnabled())
		log.debug("read member pathId");
	o.pathId = is.readInt(jsObj, "pathId");
	if (log.isDebugEnabled())
		log.debug("read member pathId2");
	o.pathId2 = is.readInt(jsObj, "pathId2");
	if (log.isDebugEnabled())
		log.debug("read member physPath");
	o.physPath = is.readString(jsObj, "physPath");
	if (log.isDebugEnabled())
		log.debug("read member previewUrl");
	o.previewUrl = is.readString(jsObj, "previewUrl");
	if (log.isDebugEnabled())
		log.debug("read member sig");
	// sig and preview are restored as DocVersion instances, matching how they were written with
	// writeObject.
	o.sig = (DocVersion) is.readObject(jsObj, "sig");
	if (log.isDebugEnabled())
		log.debug("read member preview");
	o.preview = (DocVersion) is.readObject(jsObj, "preview");
	if (log.isDebugEnabled())
		log.debug("read member size");
	// Read as long to pair with writeLong in serialize.
	o.size = is.readLong(jsObj, "size");
	if (log.isDebugEnabled())
		log.debug("read member tStamp");
	o.tStamp = is.readString(jsObj, "tStamp");
	if (log.isDebugEnabled())
		log.debug("read member updateDateIso");
	o.updateDateIso = is.readString(jsObj, "updateDateIso");
	if (log.isDebugEnabled())
		log.debug("read member uploadResult");
	o.uploadResult = is.readString(jsObj, "uploadResult");
	if (log.isDebugEnabled())
		log.debug("read member url");
	o.url = is.readString(jsObj, "url");
	if (log.isDebugEnabled())
		log.debug("read member version");
	o.version = is.readString(jsObj, "version");
	if (log.isDebugEnabled())
		log.debug("read member workVersion");
	o.workVersion = is.readBoolean(jsObj, "workVersion");
	if (log.isDebugEnabled())
		log.debug("read member encryptionSet");
	o.encryptionSet = is.readInt(jsObj, "encryptionSet");
	if (log.isDebugEnabled())
		log.debug("read member fulltextContent");
	// fulltextContent is cast to DocVersion here, so whatever the stream yields for this key must
	// be of that type.
	o.fulltextContent = (DocVersion) is.readObject(jsObj, "fulltextContent");
	if (log.isDebugEnabled())
		log.debug(")deserialize");
	}
}
