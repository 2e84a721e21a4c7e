/*
 * Serializes KeywordListC. Four int fields come from the object, while the mb entries are fixed
 * long literals that are written on every call and never read back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1333073168 extends JSerializer_Object {

	final static public BSerializer instance = new JSerializer_1333073168();

	public JSerializer_1333073168() {
		super(1333073168);
	}

	public JSerializer_1333073168(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		KeywordListC sc = (KeywordListC) __obj;
		

		// Write own properties
		bout_cur.putInt("lnGuid", sc.lnGuid);
	
		bout_cur.putInt("lnId", sc.lnId);
	
		bout_cur.putInt("lnTStamp", sc.lnTStamp);
	
		// 127 is 1+2+4+8+16+32+64, the sum of the seven single-bit mb values written below, so
		// mbAllMembers has every one of those bits set.
		bout_cur.putLong("mbAllMembers", 127L);
	
		bout_cur.putLong("mbGuid", 4L);
	
		bout_cur.putLong("mbId", 2L);
	
		bout_cur.putLong("mbTStamp", 8L);
	
		bout_cur.putLong("mbUserId", 16L);
	
		bout_cur.putLong("mbStatus", 1L);
	
		bout_cur.putLong("mbLockId", 32L);
	
		bout_cur.putInt("lnTStampSync", sc.lnTStampSync);
	
		// mbTStampSync takes the highest of those bits, 64.
		bout_cur.putLong("mbTStampSync", 64L);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		// Only lnGuid, lnId, lnTStamp and lnTStampSync are restored, and the mb entries in the
		// JSON are ignored.
		KeywordListC sc = (KeywordListC) (__old_obj != null ? __old_obj : bin.onObjectCreated(new KeywordListC()));

		// Read the own members
		BJsonObject bc = bin.currentObject;
	

		// Read own properties
		sc.lnGuid = bc.getInt("lnGuid");
	
		sc.lnId = bc.getInt("lnId");
	
		sc.lnTStamp = bc.getInt("lnTStamp");
	
		sc.lnTStampSync = bc.getInt("lnTStampSync");
	
		return sc;
	}

}
