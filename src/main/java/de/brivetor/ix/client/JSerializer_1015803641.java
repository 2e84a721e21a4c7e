/*
 * Serializes ObjHistC as six ln int fields from the instance plus nine mb long literals. On read
 * only the six ln fields are copied back, each looked up by its key. The mb entries are the same
 * for every object, so changing one here changes all output without touching ObjHistC.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1015803641 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_1015803641();
	
	public JSerializer_1015803641() {
		super(1015803641);
	}

	/**
	 * Lets a caller give its own type id in place of 1015803641.
	 */
	public JSerializer_1015803641(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		ObjHistC obj = (ObjHistC) out;
		bbuf.putInt("lnHistGuid", (int) obj.lnHistGuid);
		bbuf.putInt("lnObjGuid", (int) obj.lnObjGuid);
		bbuf.putInt("lnTimeStampLocal", (int) obj.lnTimeStampLocal);
		bbuf.putInt("lnTimeStampUTC", (int) obj.lnTimeStampUTC);
		bbuf.putInt("lnUserName", (int) obj.lnUserName);
		bbuf.putInt("lnWorkStation", (int) obj.lnWorkStation);
		// 255 equals 1 + 2 + 4 + 8 + 16 + 32 + 64 + 128, the eight single-bit mb values written
		// below, so each of those bits is set in it.
		bbuf.putLong("mbAllMembers", 255L);
		bbuf.putLong("mbHistGuid", 1L);
		bbuf.putLong("mbHistSource", 32L);
		bbuf.putLong("mbObjGuid", 4L);
		bbuf.putLong("mbTimeStampLocal", 64L);
		bbuf.putLong("mbTimeStampUTC", 2L);
		bbuf.putLong("mbUserName", 16L);
		bbuf.putLong("mbUserNo", 8L);
		bbuf.putLong("mbWorkStation", 128L);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		// Reuses out or creates a new ObjHistC through bin before the fields are set.
		ObjHistC obj = (ObjHistC) ((ObjHistC) ((out != null) ? out : bin.onObjectCreated(new ObjHistC())));
		BJsonObject json = (BJsonObject) bin.currentObject;
		// Only these six ln fields are restored; the mb entries are not read.
		obj.lnHistGuid = json.getInt("lnHistGuid");
		obj.lnObjGuid = json.getInt("lnObjGuid");
		obj.lnTimeStampLocal = json.getInt("lnTimeStampLocal");
		obj.lnTimeStampUTC = json.getInt("lnTimeStampUTC");
		obj.lnUserName = json.getInt("lnUserName");
		obj.lnWorkStation = json.getInt("lnWorkStation");
		return obj;
		
	}

}
