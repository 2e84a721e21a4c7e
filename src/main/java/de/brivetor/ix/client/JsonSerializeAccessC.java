/*
 * Writes the bit-flag constants for access rights into a JSONObject so that a JSON client sees
 * their numeric values; nothing from the passed object is read or written. Three families are
 * emitted: FLAG_* rights, FLAG2_* rights and LUR_* rights, with each single flag a separate power
 * of two within its family. deserialize reads nothing back. createObject and createArray still
 * build AccessC instances and arrays for the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeAccessC implements JsonDataStream.Serialize
{
	/**
	 * The logger category is the data class AccessC, not this serializer.
	 */
	private Log log = LogFactory.getLog(AccessC.class);

	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new AccessC();
	}

	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return new AccessC[size];
	}

	public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws JSONException
	{
		// obj is ignored and every key gets a literal, so the same JSON is produced for any
		// AccessC passed in.
		os.writeInt(jsObj, "FLAG_ADMIN", 1);
		os.writeInt(jsObj, "FLAG_EDITCONFIG", 2);
		os.writeInt(jsObj, "FLAG_EDITSTRUCTURE", 4);
		os.writeInt(jsObj, "FLAG_EDITDOCS", 8);
		os.writeInt(jsObj, "FLAG_CHANGEPW", 16);
		os.writeInt(jsObj, "FLAG_CHANGEREV", 32);
		os.writeInt(jsObj, "FLAG_SUBADMIN", 64);
		os.writeInt(jsObj, "FLAG_EDITWF", 128);
		os.writeInt(jsObj, "FLAG_STARTWF", 256);
		os.writeInt(jsObj, "FLAG_DELDOC", 512);
		os.writeInt(jsObj, "FLAG_DELSTRUC", 1024);
		// The value 2048 is skipped, so FLAG_DELSTRUC at 1024 is followed directly by
		// FLAG_SAPADMIN at 4096.
		os.writeInt(jsObj, "FLAG_SAPADMIN", 4096);
		os.writeInt(jsObj, "FLAG_IMPORT", 8192);
		os.writeInt(jsObj, "FLAG_EXPORT", 16384);
		os.writeInt(jsObj, "FLAG_EDITMASK", 32768);
		os.writeInt(jsObj, "FLAG_EDITSCRIPT", 65536);
		os.writeInt(jsObj, "FLAG_EDITDUEDATE", 131072);
		os.writeInt(jsObj, "FLAG_EDITSWL", 262144);
		os.writeInt(jsObj, "FLAG_DELREADONLY", 524288);
		os.writeInt(jsObj, "FLAG_EDITREPL", 1048576);
		os.writeInt(jsObj, "FLAG_EDITACL", 2097152);
		os.writeInt(jsObj, "FLAG_IGNOREACL", 4194304);
		os.writeInt(jsObj, "FLAG_EDITSCAN", 8388608);
		os.writeInt(jsObj, "FLAG_CHANGEMASK", 16777216);
		os.writeInt(jsObj, "FLAG_EDITACT", 33554432);
		os.writeInt(jsObj, "FLAG_CHANGEPATH", 67108864);
		os.writeInt(jsObj, "FLAG_NOLOGIN", 134217728);
		os.writeInt(jsObj, "FLAG_DELVERSION", 268435456);
		os.writeInt(jsObj, "FLAG_AUTHOR", 536870912);
		os.writeInt(jsObj, "FLAG_HASFILEACCESS", 1073741824);
		// Integer.MIN_VALUE is the sign bit, 1 << 31, so any int mask holding this flag is
		// negative.
		os.writeInt(jsObj, "FLAG_IS_OPTION_GROUP", Integer.MIN_VALUE);
		os.writeInt(jsObj, "FLAG_ALL", 2013265919);
		// FLAG2 values start again at 1; they form a separate mask and overlap numerically with
		// FLAG_ADMIN and the other low FLAG bits.
		os.writeInt(jsObj, "FLAG2_INTERACTIVE_LOGIN", 1);
		os.writeInt(jsObj, "FLAG2_EXTEND_WORKFLOW_RIGHTS", 2);
		os.writeInt(jsObj, "FLAG2_VISIBLE_USER", 4);
		os.writeInt(jsObj, "FLAG2_IS_DMS_DESKTOP_USER", 8);
		os.writeInt(jsObj, "FLAG2_SHOW_EXTRA_INFO", 16);
		// FLAG2_ALL is the sum of the five FLAG2 bits: 1 + 2 + 4 + 8 + 16 = 31.
		os.writeInt(jsObj, "FLAG2_ALL", 31);
		os.writeInt(jsObj, "LUR_READ", 1);
		os.writeInt(jsObj, "LUR_WRITE", 2);
		os.writeInt(jsObj, "LUR_DELETE", 4);
		os.writeInt(jsObj, "LUR_EDIT", 8);
		os.writeInt(jsObj, "LUR_LIST", 16);
		// LUR_ALL likewise combines LUR_READ through LUR_LIST: 1 + 2 + 4 + 8 + 16 = 31.
		os.writeInt(jsObj, "LUR_ALL", 31);
	}

	public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws JSONException
	{
		// The two debug lines run back to back because no field is read, so the AccessC instance
		// stays as createObject made it.
		if(log.isDebugEnabled())
			log.debug("deserialize(");
		if(log.isDebugEnabled())
			log.debug(")deserialize");
	}
}
