/*
 * Serializes ObjDataC as a JSON object with eleven per-instance int members named ln* and a fixed
 * table of long bit masks named mb*. Only the ln* values come from the object and go back into it.
 * The mb* entries are the same for every instance, and internalRead skips them.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1521332903 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1521332903();
	
	public JSerializer_1521332903() {
		super(1521332903);
	}
	
	public JSerializer_1521332903(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		ObjDataC obj = (ObjDataC) value;
		bbuf.putInt("lnAcl", obj.lnAcl);
		bbuf.putInt("lnGuid", obj.lnGuid);
		bbuf.putInt("lnInternalDesc", obj.lnInternalDesc);
		bbuf.putInt("lnName", obj.lnName);
		bbuf.putInt("lnSDesc", obj.lnSDesc);
		bbuf.putInt("lnSName", obj.lnSName);
		bbuf.putInt("lnSReg", obj.lnSReg);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		// A shift takes its type from its left operand, so 1<<27L is an int widened to long. This
		// holds up to 1<<30L (1073741824), but an int 1<<31 would be negative, so bits 31 and up
		// need the long literals further down.
		bbuf.putLong("mbAcl", 1<<27L);
		// 274877906943 is 2^38 - 1, the OR of all 38 single-bit masks here: bits 0 to 30 from the
		// shifts and bits 31 to 37 from the literals. It stays their union only while no bit is
		// added.
		bbuf.putLong("mbAllMembers", 274877906943L);
		bbuf.putLong("mbAtt", 1<<16L);
		bbuf.putLong("mbChildCount", 1<<22L);
		bbuf.putLong("mbDelDate", 1<<23L);
		bbuf.putLong("mbDoc", 1<<14L);
		bbuf.putLong("mbFlags", 1<<4L);
		bbuf.putLong("mbGuid", 1<<1L);
		bbuf.putLong("mbHistCount", 1<<20L);
		bbuf.putLong("mbIDate", 1<<7L);
		bbuf.putLong("mbId", 1<<0L);
		bbuf.putLong("mbInfo", 1<<12L);
		bbuf.putLong("mbInternalDesc", 1<<21L);
		bbuf.putLong("mbKey", 1<<9L);
		bbuf.putLong("mbKind", 1<<10L);
		bbuf.putLong("mbLockId", 1<<18L);
		bbuf.putLong("mbMask", 1<<13L);
		bbuf.putLong("mbName", 1<<5L);
		bbuf.putLong("mbOwnerId", 1<<17L);
		bbuf.putLong("mbParentId", 1<<2L);
		bbuf.putLong("mbPath", 1<<11L);
		bbuf.putLong("mbSDesc", 1<<30L);
		bbuf.putLong("mbSName", 1<<29L);
		bbuf.putLong("mbSReg", 1<<6L);
		bbuf.putLong("mbSig", 1<<15L);
		bbuf.putLong("mbStatus", 1<<19L);
		bbuf.putLong("mbSyncDateLoc", 1<<24L);
		bbuf.putLong("mbSyncDateRem", 1<<25L);
		bbuf.putLong("mbTStamp", 1<<28L);
		bbuf.putLong("mbType", 1<<3L);
		bbuf.putLong("mbVtRep", 1<<26L);
		bbuf.putLong("mbXDate", 1<<8L);
		bbuf.putLong("mbDeleteDate", 2147483648L);
		// These three ln* members come after the mb* block on writing, but internalRead looks each
		// one up by name, so their position does not matter.
		bbuf.putInt("lnTStampAcl", obj.lnTStampAcl);
		bbuf.putInt("lnTStampAclSync", obj.lnTStampAclSync);
		bbuf.putInt("lnTStampSync", obj.lnTStampSync);
		bbuf.putLong("mbLockIdDoc", 8589934592L);
		bbuf.putLong("mbLockIdSord", 4294967296L);
		bbuf.putLong("mbTStampAcl", 34359738368L);
		bbuf.putLong("mbTStampAclSync", 68719476736L);
		bbuf.putLong("mbTStampSync", 17179869184L);
		bbuf.putLong("mbDeleteUser", 137438953472L);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		ObjDataC obj = (ObjDataC) (value != null ? value : bin.onObjectCreated( new ObjDataC() ) );
		BJsonObject js = bin.currentObject;
		obj.lnAcl = js.getInt("lnAcl");
		obj.lnGuid = js.getInt("lnGuid");
		obj.lnInternalDesc = js.getInt("lnInternalDesc");
		obj.lnName = js.getInt("lnName");
		obj.lnSDesc = js.getInt("lnSDesc");
		obj.lnSName = js.getInt("lnSName");
		obj.lnSReg = js.getInt("lnSReg");
		obj.lnTStamp = js.getInt("lnTStamp");
		obj.lnTStampAcl = js.getInt("lnTStampAcl");
		obj.lnTStampAclSync = js.getInt("lnTStampAclSync");
		obj.lnTStampSync = js.getInt("lnTStampSync");
		return obj;
	}
}
