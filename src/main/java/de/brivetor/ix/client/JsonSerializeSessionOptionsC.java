/*
 * Writes a fixed set of SessionOptions constant names and values into a JSON object. Unlike the
 * value-class serializers, it implements JsonDataStream.Serialize directly and has no base-class
 * part. serialize ignores its obj argument, and deserialize reads nothing back.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serialize all SessionOptions constants.
 */
public class JsonSerializeSessionOptionsC implements JsonDataStream.Serialize {
	private Log log = LogFactory.getLog(SessionOptionsC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new SessionOptionsC();
	}

	public Object createArray(int count) throws InstantiationException, IllegalAccessException {
		return new SessionOptionsC[count];
	}

	/**
	 * The output depends only on the literals below and never on obj, so every call yields the
	 * same JSON. The four SESSION_ entries are written as the numbers 0 to 3 with writeInt; every
	 * other entry is a string. These values are not read from SessionOptionsC, so a change there
	 * shows up here only if this list is edited too.
	 */
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		os.writeString(jsObj, "CLIENT_APP_NAME", "clientApp.name");
		os.writeString(jsObj, "CLIENT_APP_VERSION", "clientApp.version");
		os.writeString(jsObj, "CLIENT_APP_TYPE", "clientApp.type");
		os.writeString(jsObj, "TYPE_PARTNER_APPLICATION", "TDBD");
		os.writeString(jsObj, "DB_ESCAPE_CHAR", "db.escapeChar");
		os.writeString(jsObj, "DB_WILDCARDS", "db.wildcards");
		os.writeString(jsObj, "DIRECT_DM_ACCESS", "ix.directDMAccess");
		os.writeString(jsObj, "ENCRYPT_DOCUMENTS", "ix.encryptDocuments");
		os.writeString(jsObj, "DECRYPT_DOCUMENTS", "ix.decryptDocuments");
		os.writeString(jsObj, "TRANSLATE_TERMS", "ix.translateTerms");
		os.writeString(jsObj, "ISO_DATE_WITH_DELIMS", "ix.isoDateWithDelims");
		os.writeString(jsObj, "START_DOCMASK_WORKFLOWS", "ix.startDocMaskWorkflows");
		os.writeInt(jsObj, "SESSION_FROM_IX", 0);
		os.writeInt(jsObj, "SESSION_FROM_AM", 1);
		os.writeInt(jsObj, "SESSION_ADD", 2);
		os.writeInt(jsObj, "SESSION_FROM_AM_ADD", 3);
		os.writeString(jsObj, "IX_URL_BASE", "ix.ixUrlBase");
		os.writeString(jsObj, "DOC_URL_BASE", "ix.documentUrlBase");
		os.writeString(jsObj, "DOWNLOAD_URL_TYPE", "ix.downloadUrlType");
		os.writeString(jsObj, "DOWNLOAD_URL_TYPE_TEMPORARY", "temporary");
		os.writeString(jsObj, "DOWNLOAD_URL_TYPE_PERSISTENT", "persistent");
	}

	/**
	 * No keys are read: the JSON content is ignored and obj is left exactly as passed in. Only the
	 * start and end markers are logged.
	 */
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled()) {
			log.debug("deserialize(");
		}
		if (log.isDebugEnabled()) {
			log.debug(")deserialize");
		}
	}
}
