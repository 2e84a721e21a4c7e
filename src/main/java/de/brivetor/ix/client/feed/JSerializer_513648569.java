/*
 * Converts HashTagDataC to and from JSON. Write puts five ln int fields taken from the object,
 * followed by seven mb long constants. Read restores only the five ln fields into a given or newly
 * created instance.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public
class JSerializer_513648569 extends JSerializer_Object {

	public final static BSerializer instance = new JSerializer_513648569();

	public JSerializer_513648569() {
		super(513648569);
	}

	public JSerializer_513648569(int classId) {
		super(classId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		HashTagDataC obj = (HashTagDataC)value;

		bbuf.putInt("lnCreateDateIso", obj.lnCreateDateIso);
		bbuf.putInt("lnHstgGuid", obj.lnHstgGuid);
		bbuf.putInt("lnHstgName", obj.lnHstgName);
		bbuf.putInt("lnLastUsedIso", obj.lnLastUsedIso);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		// The mb values are the bits 1, 2, 4, 8, 16 and 32, one per name, and mbAllMembers is
		// their OR: 1+2+4+8+16+32 = 63. mbStatus (32) has no matching ln field in this serializer,
		// yet it is still counted in 63.
		bbuf.putLong("mbAllMembers", 63L);
		bbuf.putLong("mbCreateDateIso", 4L);
		bbuf.putLong("mbHstgGuid", 1L);
		bbuf.putLong("mbHstgName", 2L);
		bbuf.putLong("mbLastUsedIso", 8L);
		bbuf.putLong("mbStatus", 32L);
		bbuf.putLong("mbTStamp", 16L);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		HashTagDataC obj = (value!=null ? (HashTagDataC)value : (HashTagDataC)bin.onObjectCreated(new HashTagDataC()));
		BJsonObject js = bin.currentObject;

		// Only the ln keys are read. The mb entries written above are literals, so nothing
		// per-object is lost by skipping them.
		obj.lnCreateDateIso = js.getInt("lnCreateDateIso");
		obj.lnHstgGuid = js.getInt("lnHstgGuid");
		obj.lnHstgName = js.getInt("lnHstgName");
		obj.lnLastUsedIso = js.getInt("lnLastUsedIso");
		obj.lnTStamp = js.getInt("lnTStamp");

		return obj;
	}

}
