/*
 * Serializes ObjLinkC as four ln int fields taken from the instance plus mb long literals that are
 * the same for every object. Reading restores just the four ln fields by key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1015668161 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_1015668161();
	
	public JSerializer_1015668161() {
		super(1015668161);
	}

	/**
	 * Lets a caller give its own type id in place of 1015668161.
	 */
	public JSerializer_1015668161(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		ObjLinkC obj = (ObjLinkC) out;
		bbuf.putInt("lnId", (int) obj.lnId);
		bbuf.putInt("lnLinkId", (int) obj.lnLinkId);
		bbuf.putInt("lnParentId", (int) obj.lnParentId);
		bbuf.putInt("lnTStamp", (int) obj.lnTStamp);
		// mbAllMembers 31 equals 1 + 2 + 4 + 8 + 16, the five single-bit mb values that follow.
		bbuf.putLong("mbAllMembers", 31L);
		bbuf.putLong("mbFlags", 16L);
		bbuf.putLong("mbId", 2L);
		bbuf.putLong("mbLinkId", 4L);
		bbuf.putLong("mbParentId", 1L);
		bbuf.putLong("mbTStamp", 8L);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		ObjLinkC obj = (ObjLinkC) ((ObjLinkC) ((out != null) ? out : bin.onObjectCreated(new ObjLinkC())));
		BJsonObject json = (BJsonObject) bin.currentObject;
		// Only the ln entries are read; the mb constants in the JSON are ignored.
		obj.lnId = json.getInt("lnId");
		obj.lnLinkId = json.getInt("lnLinkId");
		obj.lnParentId = json.getInt("lnParentId");
		obj.lnTStamp = json.getInt("lnTStamp");
		return obj;
		
	}

}
