package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for FindDirect. It holds one query string and six boolean flags and has no object
 * members.
 */
public class JSerializer_1028007046 extends JSerializer_Object {

	final public static BSerializer instance = new JSerializer_1028007046();

	public JSerializer_1028007046(int typeId) {
		super(typeId);
	}

	public JSerializer_1028007046() {
		super(1028007046);
	}

	/**
	 * Marshals object FindDirect
	 * 
	 * @param _obj write this object to outputstream
	 * @param bout Stream to write to
	 * @throws BException
	 */
	@Override
	public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		FindDirect obj = (FindDirect)_obj;
		// Every field here is a primitive or a String, so each one is written directly into the
		// JSON buffer under its own key.
		bbuf.putString("query", obj.query);
		bbuf.putBoolean("searchInFulltext", obj.searchInFulltext);
		bbuf.putBoolean("searchInIndex", obj.searchInIndex);
		bbuf.putBoolean("searchInMemo", obj.searchInMemo);
		bbuf.putBoolean("searchInNotes", obj.searchInNotes);
		bbuf.putBoolean("searchInSordName", obj.searchInSordName);
		bbuf.putBoolean("searchInVersions", obj.searchInVersions);
	}

	/**
	 * Unmarshals object FindDirect
	 * 
	 * @param _obj Unmarshal to this object or newly created instance if null.
	 * @param bin  input stream to read from
	 * @return FindDirect
	 * @throws BException
	 */
	@Override
	public Object internalRead(Object _obj, BInputJson bin) throws BException {
		// If the caller passes an existing object, it is filled in place. A new object goes
		// through onObjectCreated before its fields are read.
		FindDirect obj = (_obj != null) ? (FindDirect)_obj : (FindDirect)bin.onObjectCreated(new FindDirect());
		BJsonObject js = bin.currentObject;
		obj.query = js.getString("query");
		obj.searchInFulltext = js.getBoolean("searchInFulltext");
		obj.searchInIndex = js.getBoolean("searchInIndex");
		obj.searchInMemo = js.getBoolean("searchInMemo");
		obj.searchInNotes = js.getBoolean("searchInNotes");
		obj.searchInSordName = js.getBoolean("searchInSordName");
		obj.searchInVersions = js.getBoolean("searchInVersions");
		return obj;
	}
}
