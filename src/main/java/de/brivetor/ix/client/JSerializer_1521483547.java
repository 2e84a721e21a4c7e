/*
 * Serializes NoteDataC. Five per-instance ln* ints are written to the JSON and read back, while
 * the mb* bit masks are fixed values written for every instance and skipped on reading.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1521483547 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1521483547();
	
	public JSerializer_1521483547() {
		super(1521483547);
	}
	
	public JSerializer_1521483547(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		NoteDataC obj = (NoteDataC) value;
		bbuf.putInt("lnAcl", obj.lnAcl);
		bbuf.putInt("lnDesc", obj.lnDesc);
		bbuf.putInt("lnGuid", obj.lnGuid);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		bbuf.putLong("mbAcl", 1<<15L);
		// 524287 is 2^19 - 1, the OR of the nineteen single-bit masks in this method: bits 0 to 16
		// from the shifts, plus 131072 (bit 17) and 262144 (bit 18).
		bbuf.putLong("mbAllMembers", 524287L);
		bbuf.putLong("mbColor", 1<<16L);
		bbuf.putLong("mbCreateDate", 1<<8L);
		bbuf.putLong("mbDesc", 1<<9L);
		bbuf.putLong("mbGuid", 1<<10L);
		bbuf.putLong("mbHLock", 1<<7L);
		bbuf.putLong("mbHeight", 1<<14L);
		bbuf.putLong("mbId", 1<<0L);
		bbuf.putLong("mbOwnerId", 1<<5L);
		bbuf.putLong("mbPageNo", 1<<2L);
		bbuf.putLong("mbParentId", 1<<1L);
		bbuf.putLong("mbStatus", 1<<12L);
		bbuf.putLong("mbTStamp", 1<<11L);
		bbuf.putLong("mbType", 1<<6L);
		bbuf.putLong("mbWidth", 1<<13L);
		bbuf.putLong("mbXPos", 1<<3L);
		bbuf.putLong("mbYPos", 1<<4L);
		bbuf.putLong("mbDeleteDate", 131072L);
		// lnTStampSync is written among the constants, but it is read by name, so its place in
		// this sequence is free.
		bbuf.putInt("lnTStampSync", obj.lnTStampSync);
		bbuf.putLong("mbTStampSync", 262144L);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		NoteDataC obj = (NoteDataC) (value != null ? value : bin.onObjectCreated( new NoteDataC() ) );
		BJsonObject js = bin.currentObject;
		obj.lnAcl = js.getInt("lnAcl");
		obj.lnDesc = js.getInt("lnDesc");
		obj.lnGuid = js.getInt("lnGuid");
		obj.lnTStamp = js.getInt("lnTStamp");
		obj.lnTStampSync = js.getInt("lnTStampSync");
		return obj;
	}
}
