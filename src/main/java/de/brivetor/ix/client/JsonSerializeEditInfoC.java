/*
 * Publishes EditInfoC member-selector constants as JSON. serialize ignores its obj argument. It
 * writes fixed long bit values with writeBitset, then the static combination objects held on
 * EditInfoC with writeObject. deserialize reads nothing and only logs entry and exit, leaving the
 * object from createObject unchanged.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to serialize/deserialize EditInfoC values to/from JSON.
 */
public class JsonSerializeEditInfoC implements JsonDataStream.Serialize
{
	private Log log = LogFactory.getLog(EditInfoC.class);

	public Object createObject() throws InstantiationException,
			IllegalAccessException
	{
	return new EditInfoC();
	}

	public Object createArray(int nCount) throws InstantiationException,
			IllegalAccessException
	{
	return new EditInfoC[nCount];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj,
			Object obj) throws JSONException
	{
	// Each single-member value is a power of two, so several can be ORed into one selector.
	os.writeBitset(jsObj, "mbMaskNames", 1L);
	os.writeBitset(jsObj, "mbPathNames", 2L);
	os.writeBitset(jsObj, "mbMarkerNames", 4L);
	os.writeBitset(jsObj, "mbDocTemplates", 8L);
	os.writeBitset(jsObj, "mbMask", 16L);
	os.writeBitset(jsObj, "mbDocumentMembers", 64L);
	os.writeBitset(jsObj, "mbAttachmentMembers", 128L);
	os.writeBitset(jsObj, "mbSignatureMembers", 256L);
	os.writeBitset(jsObj, "mbReplNames", 512L);
	os.writeBitset(jsObj, "mbSordTypesJPG", 1024L);
	os.writeBitset(jsObj, "mbNoteMembers", 2048L);
	os.writeBitset(jsObj, "mbKeywordMembers", 4096L);
	os.writeBitset(jsObj, "mbPreviewMembers", 8192L);
	os.writeBitset(jsObj, "mbPhysPath", 8192L);
	// 16383 is 2^14 − 1, so mbAllMembers has the fourteen low bits set, from 1 up to 8192.
	os.writeBitset(jsObj, "mbAllMembers", 16383L);
	// These combinations are static fields of EditInfoC. They go through writeObject rather than
	// writeBitset, so the stream writes them as nested object values.
	os.writeObject(jsObj, "mbSord", EditInfoC.mbSord);
	os.writeObject(jsObj, "mbSordLean", EditInfoC.mbSordLean);
	os.writeObject(jsObj, "mbSordDoc", EditInfoC.mbSordDoc);
	os.writeObject(jsObj, "mbSordDocAtt", EditInfoC.mbSordDocAtt);
	os.writeObject(jsObj, "mbSordDocSmallContent", EditInfoC.mbSordDocSmallContent);
	os.writeObject(jsObj, "mbSordPreviewSmallContent", EditInfoC.mbSordPreviewSmallContent);
	os.writeObject(jsObj, "mbDocument", EditInfoC.mbDocument);
	os.writeObject(jsObj, "mbAttachment", EditInfoC.mbAttachment);
	os.writeObject(jsObj, "mbAll", EditInfoC.mbAll);
	os.writeObject(jsObj, "mbBasicData", EditInfoC.mbBasicData);
	os.writeObject(jsObj, "mbOnlyLock", EditInfoC.mbOnlyLock);
	os.writeObject(jsObj, "mbNotes", EditInfoC.mbNotes);
	os.writeObject(jsObj, "mbSordNotes", EditInfoC.mbSordNotes);
	os.writeObject(jsObj, "mbOnlyId", EditInfoC.mbOnlyId);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj,
			Object obj) throws JSONException
	{
	// No keys are read, so deserialize accepts any JSON object and has no effect on obj.
	if (log.isDebugEnabled())
		log.debug("deserialize(");
	if (log.isDebugEnabled())
		log.debug(")deserialize");
	}
}
