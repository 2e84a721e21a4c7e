/*
 * Maps a FindDirectC to and from a flat JSON object with 28 string members, each stored under its
 * own Java field name. Writing calls putString once per field. Reading calls getString once per
 * same key, either on the object passed in or on a new one. The two lists must name the same 28
 * keys. A field added to only one side is lost on a round trip, because the other side never
 * writes or never reads it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * JSON serializer of type 627433249; writes and reads the same members as BSerializer_627433249.
 */
public class JSerializer_627433249 extends JSerializer_Object {

	/**
	 * Shared instance of this serializer.
	 */
	public static final BSerializer instance = new JSerializer_627433249();

	public JSerializer_627433249() {
		super(627433249);
	}

	/**
	 * Lets the same 28-member layout be registered under another type ID.
	 */
	public JSerializer_627433249(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		// A value of any other class throws ClassCastException here.
		FindDirectC obj = (FindDirectC)value;
		// The keys are written in the order of these calls. The last six do not follow the
		// alphabetical run before them, which does not matter because the reader looks up each key
		// by name.
		bbuf.putString("FIELD_DELDATE", obj.FIELD_DELDATE);
		bbuf.putString("FIELD_DELDATE_MONTH", obj.FIELD_DELDATE_MONTH);
		bbuf.putString("FIELD_DELDATE_YEAR", obj.FIELD_DELDATE_YEAR);
		bbuf.putString("FIELD_DESC", obj.FIELD_DESC);
		bbuf.putString("FIELD_EXT", obj.FIELD_EXT);
		bbuf.putString("FIELD_GUID", obj.FIELD_GUID);
		bbuf.putString("FIELD_ID", obj.FIELD_ID);
		bbuf.putString("FIELD_IDATE", obj.FIELD_IDATE);
		bbuf.putString("FIELD_IDATE_MONTH", obj.FIELD_IDATE_MONTH);
		bbuf.putString("FIELD_IDATE_YEAR", obj.FIELD_IDATE_YEAR);
		bbuf.putString("FIELD_MASK_ID", obj.FIELD_MASK_ID);
		bbuf.putString("FIELD_MASK_NAME", obj.FIELD_MASK_NAME);
		bbuf.putString("FIELD_NAME", obj.FIELD_NAME);
		bbuf.putString("FIELD_OBJ_KEY", obj.FIELD_OBJ_KEY);
		bbuf.putString("FIELD_OBJ_KEY_TOKENIZED", obj.FIELD_OBJ_KEY_TOKENIZED);
		bbuf.putString("FIELD_OWNER", obj.FIELD_OWNER);
		bbuf.putString("FIELD_OWNER_ID", obj.FIELD_OWNER_ID);
		bbuf.putString("FIELD_TSTAMP", obj.FIELD_TSTAMP);
		bbuf.putString("FIELD_TYPE", obj.FIELD_TYPE);
		bbuf.putString("FIELD_XDATE", obj.FIELD_XDATE);
		bbuf.putString("FIELD_XDATE_MONTH", obj.FIELD_XDATE_MONTH);
		bbuf.putString("FIELD_XDATE_YEAR", obj.FIELD_XDATE_YEAR);
		// These six entries come after the alphabetical block. A new field can go anywhere in the
		// list, as long as the same key also appears in internalRead.
		bbuf.putString("FIELD_DOC_SIZE", obj.FIELD_DOC_SIZE);
		bbuf.putString("FIELD_OBJ_KEY_DATE", obj.FIELD_OBJ_KEY_DATE);
		bbuf.putString("FIELD_OBJ_KEY_NUMERIC", obj.FIELD_OBJ_KEY_NUMERIC);
		bbuf.putString("FIELD_VERSION_COMMENT", obj.FIELD_VERSION_COMMENT);
		bbuf.putString("FIELD_VERSION_NUMBER", obj.FIELD_VERSION_NUMBER);
		bbuf.putString("FIELD_VERSION_OWNER", obj.FIELD_VERSION_OWNER);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// An existing FindDirectC is refilled in place; otherwise a new one is created and handed
		// to the input before its members are set.
		FindDirectC obj = (FindDirectC)(value != null ? value : bin.onObjectCreated(new FindDirectC()));
		// All 28 reads below take their string from this single JSON object, matching the flat
		// layout written by internalWrite.
		BJsonObject js = bin.currentObject;
		obj.FIELD_DELDATE = js.getString("FIELD_DELDATE");
		obj.FIELD_DELDATE_MONTH = js.getString("FIELD_DELDATE_MONTH");
		obj.FIELD_DELDATE_YEAR = js.getString("FIELD_DELDATE_YEAR");
		obj.FIELD_DESC = js.getString("FIELD_DESC");
		obj.FIELD_EXT = js.getString("FIELD_EXT");
		obj.FIELD_GUID = js.getString("FIELD_GUID");
		obj.FIELD_ID = js.getString("FIELD_ID");
		obj.FIELD_IDATE = js.getString("FIELD_IDATE");
		obj.FIELD_IDATE_MONTH = js.getString("FIELD_IDATE_MONTH");
		obj.FIELD_IDATE_YEAR = js.getString("FIELD_IDATE_YEAR");
		obj.FIELD_MASK_ID = js.getString("FIELD_MASK_ID");
		obj.FIELD_MASK_NAME = js.getString("FIELD_MASK_NAME");
		obj.FIELD_NAME = js.getString("FIELD_NAME");
		obj.FIELD_OBJ_KEY = js.getString("FIELD_OBJ_KEY");
		obj.FIELD_OBJ_KEY_TOKENIZED = js.getString("FIELD_OBJ_KEY_TOKENIZED");
		obj.FIELD_OWNER = js.getString("FIELD_OWNER");
		obj.FIELD_OWNER_ID = js.getString("FIELD_OWNER_ID");
		obj.FIELD_TSTAMP = js.getString("FIELD_TSTAMP");
		obj.FIELD_TYPE = js.getString("FIELD_TYPE");
		obj.FIELD_XDATE = js.getString("FIELD_XDATE");
		obj.FIELD_XDATE_MONTH = js.getString("FIELD_XDATE_MONTH");
		obj.FIELD_XDATE_YEAR = js.getString("FIELD_XDATE_YEAR");
		// These six reads mirror the six writes that follow the alphabetical block, key for key.
		obj.FIELD_DOC_SIZE = js.getString("FIELD_DOC_SIZE");
		obj.FIELD_OBJ_KEY_DATE = js.getString("FIELD_OBJ_KEY_DATE");
		obj.FIELD_OBJ_KEY_NUMERIC = js.getString("FIELD_OBJ_KEY_NUMERIC");
		obj.FIELD_VERSION_COMMENT = js.getString("FIELD_VERSION_COMMENT");
		obj.FIELD_VERSION_NUMBER = js.getString("FIELD_VERSION_NUMBER");
		obj.FIELD_VERSION_OWNER = js.getString("FIELD_VERSION_OWNER");
		return obj;
	}
}
