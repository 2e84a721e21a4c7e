/*
 * Encodes a FindDirectC as a sequence of string fields on the binary buffer and decodes it in the
 * same order. Twenty-two strings are always present; three more follow once the stream version
 * reaches 1000000020000018L, and a further three from 1000000020000019L. The strings carry no
 * names in the buffer, so a reordered or inserted field on one side shifts every later value on
 * the other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_627433249 extends BSerializer {

	public final static BSerializer instance = new BSerializer_627433249();
	public BSerializer_627433249() { super(627433249); }
	public BSerializer_627433249(int serializerId) { super(serializerId); }

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		FindDirectC obj = (FindDirectC)objParam;
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
		// The order of these calls is the wire layout itself, and read relies on it position by
		// position.
		b.putString(obj.FIELD_DELDATE);
		b.putString(obj.FIELD_DELDATE_MONTH);
		b.putString(obj.FIELD_DELDATE_YEAR);
		b.putString(obj.FIELD_DESC);
		b.putString(obj.FIELD_EXT);
		b.putString(obj.FIELD_GUID);
		b.putString(obj.FIELD_ID);
		b.putString(obj.FIELD_IDATE);
		b.putString(obj.FIELD_IDATE_MONTH);
		b.putString(obj.FIELD_IDATE_YEAR);
		b.putString(obj.FIELD_MASK_ID);
		b.putString(obj.FIELD_MASK_NAME);
		b.putString(obj.FIELD_NAME);
		b.putString(obj.FIELD_OBJ_KEY);
		b.putString(obj.FIELD_OBJ_KEY_TOKENIZED);
		b.putString(obj.FIELD_OWNER);
		b.putString(obj.FIELD_OWNER_ID);
		b.putString(obj.FIELD_TSTAMP);
		b.putString(obj.FIELD_TYPE);
		b.putString(obj.FIELD_XDATE);
		b.putString(obj.FIELD_XDATE_MONTH);
		b.putString(obj.FIELD_XDATE_YEAR);
		// With version 1000000020000018L the stream holds 25 strings and leaves out the three
		// version fields; with 1000000020000019L or higher it holds all 28.
		if (serializerVersion >= 1000000020000018L) {
			b.putString(obj.FIELD_DOC_SIZE);
			b.putString(obj.FIELD_OBJ_KEY_DATE);
			b.putString(obj.FIELD_OBJ_KEY_NUMERIC);
			if (serializerVersion >= 1000000020000019L) {
				b.putString(obj.FIELD_VERSION_COMMENT);
				b.putString(obj.FIELD_VERSION_NUMBER);
				b.putString(obj.FIELD_VERSION_OWNER);
			}
		}
	}

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		FindDirectC obj = (FindDirectC)(objParam != null ? objParam : in.onObjectCreated(new FindDirectC()));
		BBufferBin b = in.bbuf;
		// When objParam is non-null its fields are overwritten; otherwise a new FindDirectC is
		// created and passed through in.onObjectCreated before any string is read.
		obj.FIELD_DELDATE = b.getString();
		obj.FIELD_DELDATE_MONTH = b.getString();
		obj.FIELD_DELDATE_YEAR = b.getString();
		obj.FIELD_DESC = b.getString();
		obj.FIELD_EXT = b.getString();
		obj.FIELD_GUID = b.getString();
		obj.FIELD_ID = b.getString();
		obj.FIELD_IDATE = b.getString();
		obj.FIELD_IDATE_MONTH = b.getString();
		obj.FIELD_IDATE_YEAR = b.getString();
		obj.FIELD_MASK_ID = b.getString();
		obj.FIELD_MASK_NAME = b.getString();
		obj.FIELD_NAME = b.getString();
		obj.FIELD_OBJ_KEY = b.getString();
		obj.FIELD_OBJ_KEY_TOKENIZED = b.getString();
		obj.FIELD_OWNER = b.getString();
		obj.FIELD_OWNER_ID = b.getString();
		obj.FIELD_TSTAMP = b.getString();
		obj.FIELD_TYPE = b.getString();
		obj.FIELD_XDATE = b.getString();
		obj.FIELD_XDATE_MONTH = b.getString();
		obj.FIELD_XDATE_YEAR = b.getString();
		// Fields under an unmet version check are not assigned, so they keep whatever value the
		// object already holds.
		if (serializerVersion >= 1000000020000018L) {
			obj.FIELD_DOC_SIZE = b.getString();
			obj.FIELD_OBJ_KEY_DATE = b.getString();
			obj.FIELD_OBJ_KEY_NUMERIC = b.getString();
			if (serializerVersion >= 1000000020000019L) {
				obj.FIELD_VERSION_COMMENT = b.getString();
				obj.FIELD_VERSION_NUMBER = b.getString();
				obj.FIELD_VERSION_OWNER = b.getString();
			}
		}
		return obj;
	}

}
