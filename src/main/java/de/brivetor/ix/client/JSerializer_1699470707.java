/*
 * Maps a TranslateTermDataC to and from JSON: one guid, nine language entries and two timestamps,
 * all ints. Writing also emits a block of fixed long constants prefixed mb, one bit per member,
 * which the reader ignores, so only the int fields round-trip.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1699470707 extends JSerializer_Object {
	public final static BSerializer instance = new JSerializer_1699470707();
	
	public JSerializer_1699470707(int id) {
		super(id);
	}
	public JSerializer_1699470707() {
		super(1699470707);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		TranslateTermDataC obj = (TranslateTermDataC) (Object) value;
		bbuf.putInt("lnGuid", obj.lnGuid);
		bbuf.putInt("lnLang1", obj.lnLang1);
		bbuf.putInt("lnLang2", obj.lnLang2);
		bbuf.putInt("lnLang3", obj.lnLang3);
		bbuf.putInt("lnLang4", obj.lnLang4);
		bbuf.putInt("lnLang5", obj.lnLang5);
		bbuf.putInt("lnLang6", obj.lnLang6);
		bbuf.putInt("lnLang7", obj.lnLang7);
		bbuf.putInt("lnLang8", obj.lnLang8);
		bbuf.putInt("lnLang9", obj.lnLang9);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		// The bits are powers of two: mbGuid 1, mbTStamp 2, mbStatus 4, mbLang1 to mbLang9 8
		// through 2048, and mbTStampSync 4096. mbAllMembers 8191 is 2^13 - 1, the OR of all
		// thirteen.
		bbuf.putLong("mbAllMembers", 8191L);
		bbuf.putLong("mbGuid", 1L);
		bbuf.putLong("mbLang1", 8L);
		bbuf.putLong("mbLang2", 16L);
		bbuf.putLong("mbLang3", 32L);
		bbuf.putLong("mbLang4", 64L);
		bbuf.putLong("mbLang5", 128L);
		bbuf.putLong("mbLang6", 256L);
		bbuf.putLong("mbLang7", 512L);
		bbuf.putLong("mbLang8", 1024L);
		bbuf.putLong("mbLang9", 2048L);
		bbuf.putLong("mbStatus", 4L);
		bbuf.putLong("mbTStamp", 2L);
		// Properties are looked up by name on read, so writing lnTStampSync after the constants
		// while reading it next to lnTStamp causes no mismatch.
		bbuf.putInt("lnTStampSync", obj.lnTStampSync);
		bbuf.putLong("mbTStampSync", 4096L);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		TranslateTermDataC obj = (TranslateTermDataC) (value != null ? value : bin.onObjectCreated(new TranslateTermDataC()));
		BJsonObject js = bin.currentObject;
		obj.lnGuid = js.getInt("lnGuid");
		obj.lnLang1 = js.getInt("lnLang1");
		obj.lnLang2 = js.getInt("lnLang2");
		obj.lnLang3 = js.getInt("lnLang3");
		obj.lnLang4 = js.getInt("lnLang4");
		obj.lnLang5 = js.getInt("lnLang5");
		obj.lnLang6 = js.getInt("lnLang6");
		obj.lnLang7 = js.getInt("lnLang7");
		obj.lnLang8 = js.getInt("lnLang8");
		obj.lnLang9 = js.getInt("lnLang9");
		obj.lnTStamp = js.getInt("lnTStamp");
		obj.lnTStampSync = js.getInt("lnTStampSync");
		return obj;
	}
}
