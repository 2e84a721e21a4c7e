/*
 * Serializes ObjHistKeyC as its four ln int fields plus a set of mb long constants. Only the ln
 * values come from the instance, and only they are restored on read. The mb entries are literals,
 * so every object writes the same ones.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1013854536 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_1013854536();
	
	public JSerializer_1013854536() {
		super(1013854536);
	}

	/**
	 * Lets a caller give its own type id in place of 1013854536.
	 */
	public JSerializer_1013854536(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		ObjHistKeyC obj = (ObjHistKeyC) out;
		// lnKeyDataDesc is written after the mb constants; the reader looks entries up by key, so
		// this order does not matter.
		bbuf.putInt("lnHistGuid", (int) obj.lnHistGuid);
		bbuf.putInt("lnKeyData", (int) obj.lnKeyData);
		bbuf.putInt("lnKeyName", (int) obj.lnKeyName);
		// 31 is the sum of the five single-bit mb values written here: 1 + 2 + 4 + 8 + 16.
		bbuf.putLong("mbAllMembers", 31L);
		bbuf.putLong("mbHistGuid", 1L);
		bbuf.putLong("mbKeyData", 8L);
		bbuf.putLong("mbKeyName", 4L);
		bbuf.putLong("mbKeyNo", 2L);
		bbuf.putInt("lnKeyDataDesc", (int) obj.lnKeyDataDesc);
		bbuf.putLong("mbKeyDataDesc", 16L);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		ObjHistKeyC obj = (ObjHistKeyC) ((ObjHistKeyC) ((out != null) ? out : bin.onObjectCreated(new ObjHistKeyC())));
		BJsonObject json = (BJsonObject) bin.currentObject;
		// Only the four ln fields are restored, and the mb entries are skipped.
		obj.lnHistGuid = json.getInt("lnHistGuid");
		obj.lnKeyData = json.getInt("lnKeyData");
		obj.lnKeyName = json.getInt("lnKeyName");
		obj.lnKeyDataDesc = json.getInt("lnKeyDataDesc");
		return obj;
		
	}

}
