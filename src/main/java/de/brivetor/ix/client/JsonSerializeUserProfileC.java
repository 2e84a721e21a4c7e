/*
 * Converts UserProfileC objects to and from JSON. serialize emits a block of fixed string
 * constants, such as date-format keys and option-key prefixes, followed by the two instance ints
 * lnKey and lnValue. deserialize restores only those two ints. The constants come from literals
 * here, so they are the same for every object serialized.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeUserProfileC implements JsonDataStream.Serialize {
	private Log log = LogFactory.getLog(UserProfileC.class);

	@Override
	public Object createObject() throws InstantiationException,
			IllegalAccessException {
		return new UserProfileC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException,
			IllegalAccessException {
		return new UserProfileC[size];
	}

	@Override
	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
			throws JSONException {
		UserProfileC o = (UserProfileC) obj;
		os.writeString(jsObj, "DATE_FORMAT", "DateFormat");
		os.writeString(jsObj, "SORD_DATE_FORMAT", "DateFormat:Sord");
		os.writeString(jsObj, "SORD_IDATE_FORMAT", "DateFormat:Sord:IDate");
		os.writeString(jsObj, "SORD_XDATE_FORMAT", "DateFormat:Sord:XDate");
		os.writeString(jsObj, "SORD_DELDATE_FORMAT", "DateFormat:Sord:DelDate");
		os.writeString(jsObj, "DOC_VERSION_DATE_FORMAT",
				"DateFormat:DocVersion");
		os.writeString(jsObj, "DOC_VERSION_CREATE_FORMAT",
				"DateFormat:DocVersion:createDate");
		os.writeString(jsObj, "DOC_VERSION_ACCESS_FORMAT",
				"DateFormat:DocVersion:accessDate");
		os.writeString(jsObj, "DOC_VERSION_UPDATE_FORMAT",
				"DateFormat:DocVersion:updateDate");
		// The value is a string, not an int: the decimal text of Integer.MAX_VALUE.
		os.writeString(jsObj, "USERID_ALL", "2147483647");
		// These option keys are written verbatim, including the trailing dot, and are not built
		// from any object field.
		os.writeString(jsObj, "KEY_EXTEND_DOCUMENT_ACCESS_IN_WORKFLOW",
				"Client.1386.2.0.Options.ExpandWfRights.");
		os.writeString(jsObj, "KEY_PASSWORD_RULES",
				"Client.1235.1.0.Options.MinPassword.");
		os.writeString(jsObj, "KEY_PASSWORD_VALID_DAYS",
				"Client.1215.2.0.Options.PasswordValidInDays.");
		os.writeInt(jsObj, "lnKey", o.lnKey);
		os.writeInt(jsObj, "lnValue", o.lnValue);
	}

	@Override
	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
			throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		// The cast happens before any read, so a wrong object type fails before the JSON is
		// touched.
		UserProfileC o = (UserProfileC) obj;
		if (log.isDebugEnabled()) {
			log.debug("read member lnKey");
		}
		o.lnKey = is.readInt(jsObj, "lnKey");
		if (log.isDebugEnabled()) {
			log.debug("read member lnValue");
		}
		o.lnValue = is.readInt(jsObj, "lnValue");
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
