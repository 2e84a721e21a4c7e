/*
 * Maps FindDirectC objects to and from a flat JSON object holding twenty-two string values, each
 * under a key spelled exactly like the field it comes from. createObject and createArray let the
 * stream build empty instances or typed arrays, which deserialize then fills in. serialize and
 * deserialize walk the same key list in the same order. Unlike JsonSerializeFindInfo,
 * JsonSerializeFindOptions and JsonSerializeFindReportInfo, this class implements
 * JsonDataStream.Serialize directly instead of extending JsonSerializeValueClass, so no base-class
 * part is written or read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindDirectC implements JsonDataStream.Serialize {
	/**
	 * The logger is named after FindDirectC, not after this serializer, so its debug output
	 * appears under the value class's log category.
	 */
	private Log log = LogFactory.getLog(FindDirectC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException {
		// deserialize casts its obj argument to FindDirectC, so an instance returned here can be
		// passed straight to it to be filled.
		return new FindDirectC();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		// Produces a FindDirectC array whose slots are all null; a negative size throws
		// NegativeArraySizeException.
		return new FindDirectC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException {
		// The cast throws ClassCastException for any object that is not a FindDirectC, before any
		// key is written.
		FindDirectC o = (FindDirectC) obj;
		// Values are read back by key name, so each key string here must match the one in
		// deserialize; renaming a key in only one of the two methods breaks the round trip for
		// that field.
		os.writeString(jsObj, "FIELD_DESC", o.FIELD_DESC);
		os.writeString(jsObj, "FIELD_EXT", o.FIELD_EXT);
		os.writeString(jsObj, "FIELD_OWNER", o.FIELD_OWNER);
		os.writeString(jsObj, "FIELD_TSTAMP", o.FIELD_TSTAMP);
		os.writeString(jsObj, "FIELD_GUID", o.FIELD_GUID);
		os.writeString(jsObj, "FIELD_ID", o.FIELD_ID);
		os.writeString(jsObj, "FIELD_DELDATE", o.FIELD_DELDATE);
		os.writeString(jsObj, "FIELD_DELDATE_YEAR", o.FIELD_DELDATE_YEAR);
		os.writeString(jsObj, "FIELD_DELDATE_MONTH", o.FIELD_DELDATE_MONTH);
		os.writeString(jsObj, "FIELD_IDATE", o.FIELD_IDATE);
		os.writeString(jsObj, "FIELD_IDATE_YEAR", o.FIELD_IDATE_YEAR);
		os.writeString(jsObj, "FIELD_IDATE_MONTH", o.FIELD_IDATE_MONTH);
		os.writeString(jsObj, "FIELD_XDATE", o.FIELD_XDATE);
		os.writeString(jsObj, "FIELD_XDATE_YEAR", o.FIELD_XDATE_YEAR);
		os.writeString(jsObj, "FIELD_XDATE_MONTH", o.FIELD_XDATE_MONTH);
		os.writeString(jsObj, "FIELD_MASK_ID", o.FIELD_MASK_ID);
		os.writeString(jsObj, "FIELD_MASK_NAME", o.FIELD_MASK_NAME);
		os.writeString(jsObj, "FIELD_NAME", o.FIELD_NAME);
		os.writeString(jsObj, "FIELD_OWNER_ID", o.FIELD_OWNER_ID);
		os.writeString(jsObj, "FIELD_TYPE", o.FIELD_TYPE);
		os.writeString(jsObj, "FIELD_OBJ_KEY", o.FIELD_OBJ_KEY);
		os.writeString(jsObj, "FIELD_OBJ_KEY_TOKENIZED", o.FIELD_OBJ_KEY_TOKENIZED);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException {
		if (log.isDebugEnabled())
			log.debug("deserialize(");
		FindDirectC o = (FindDirectC) obj;
		// Each read is preceded by a debug line naming its key, so when a read throws, the last
		// logged member shows which key failed.
		if (log.isDebugEnabled())
			log.debug("read member FIELD_DESC");
		o.FIELD_DESC = is.readString(jsObj, "FIELD_DESC");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_EXT");
		o.FIELD_EXT = is.readString(jsObj, "FIELD_EXT");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_OWNER");
		o.FIELD_OWNER = is.readString(jsObj, "FIELD_OWNER");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_TSTAMP");
		o.FIELD_TSTAMP = is.readString(jsObj, "FIELD_TSTAMP");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_GUID");
		o.FIELD_GUID = is.readString(jsObj, "FIELD_GUID");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_ID");
		o.FIELD_ID = is.readString(jsObj, "FIELD_ID");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_DELDATE");
		o.FIELD_DELDATE = is.readString(jsObj, "FIELD_DELDATE");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_DELDATE_YEAR");
		o.FIELD_DELDATE_YEAR = is.readString(jsObj, "FIELD_DELDATE_YEAR");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_DELDATE_MONTH");
		o.FIELD_DELDATE_MONTH = is.readString(jsObj, "FIELD_DELDATE_MONTH");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_IDATE");
		o.FIELD_IDATE = is.readString(jsObj, "FIELD_IDATE");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_IDATE_YEAR");
		o.FIELD_IDATE_YEAR = is.readString(jsObj, "FIELD_IDATE_YEAR");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_IDATE_MONTH");
		o.FIELD_IDATE_MONTH = is.readString(jsObj, "FIELD_IDATE_MONTH");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_XDATE");
		o.FIELD_XDATE = is.readString(jsObj, "FIELD_XDATE");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_XDATE_YEAR");
		o.FIELD_XDATE_YEAR = is.readString(jsObj, "FIELD_XDATE_YEAR");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_XDATE_MONTH");
		o.FIELD_XDATE_MONTH = is.readString(jsObj, "FIELD_XDATE_MONTH");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_MASK_ID");
		o.FIELD_MASK_ID = is.readString(jsObj, "FIELD_MASK_ID");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_MASK_NAME");
		o.FIELD_MASK_NAME = is.readString(jsObj, "FIELD_MASK_NAME");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_NAME");
		o.FIELD_NAME = is.readString(jsObj, "FIELD_NAME");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_OWNER_ID");
		o.FIELD_OWNER_ID = is.readString(jsObj, "FIELD_OWNER_ID");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_TYPE");
		o.FIELD_TYPE = is.readString(jsObj, "FIELD_TYPE");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_OBJ_KEY");
		o.FIELD_OBJ_KEY = is.readString(jsObj, "FIELD_OBJ_KEY");
		if (log.isDebugEnabled())
			log.debug("read member FIELD_OBJ_KEY_TOKENIZED");
		o.FIELD_OBJ_KEY_TOKENIZED = is.readString(jsObj, "FIELD_OBJ_KEY_TOKENIZED");
		// Logged only after every key has been read; an opening line with no closing line means a
		// read threw partway through and the later fields keep their earlier values.
		if (log.isDebugEnabled())
			log.debug(")deserialize");
	}

}
