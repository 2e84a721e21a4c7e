/*
 * Maps WFDiagramC to JSON and back. Writing emits its five int members, a long run of literal
 * constants and member masks, one string constant, and three static mask objects. Reading restores
 * only the five ints, so the constants and the static objects flow outward only and are never
 * copied into the instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1231341428 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1231341428();

	public JSerializer_1231341428(int typeid) {
		super(typeid);
	}
	
	public JSerializer_1231341428() {
		super(1231341428);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout,
			BBufferJson bbuf) throws BException {
		WFDiagramC obj = (WFDiagramC)value;
		// From here on, most puts are literals that do not depend on obj; only the ln* puts read
		// from the instance.
		bbuf.putInt("MAX_SUBNODES", 20);
		bbuf.putInt("TEMPLATE_ID_ADHOC", -2);
		bbuf.putInt("lnName", obj.lnName);
		bbuf.putLong("mbAcl", 1024L);
		bbuf.putLong("mbAclItems", 1024L);
		// Every bit from 1 up to 134217728 is set, so the value is 2^28 - 1 = 268435455.
		bbuf.putLong("mbAllMembers", 268435455L);
		bbuf.putLong("mbCompletionDate", 16L);
		bbuf.putLong("mbCompletionDateIso", 16L);
		bbuf.putLong("mbDeleted", 16384L);
		bbuf.putLong("mbId", 1L);
		// The lean set is the full set without the nodes and matrix bits: 268435455 - 32 - 64 =
		// 268435359.
		bbuf.putLong("mbLeanMembers", 268435359L);
		bbuf.putLong("mbLockId", 4096L);
		bbuf.putLong("mbMatrix", 64L);
		bbuf.putLong("mbName", 2L);
		bbuf.putLong("mbNodes", 32L);
		bbuf.putLong("mbObjId", 4L);
		bbuf.putLong("mbObjType", 8L);
		bbuf.putLong("mbOwnerId", 2048L);
		bbuf.putLong("mbOwnerName", 2048L);
		bbuf.putLong("mbPrio", 8192L);
		bbuf.putLong("mbStartDate", 512L);
		bbuf.putLong("mbStartDateIso", 512L);
		bbuf.putLong("mbTemplateId", 32768L);
		bbuf.putLong("mbTemplateName", 32768L);
		bbuf.putLong("mbTimeLimit", 256L);
		bbuf.putLong("mbTimeLimitIso", 256L);
		bbuf.putLong("mbTimeLimitUserId", 128L);
		bbuf.putLong("mbTimeLimitUserName", 128L);
		bbuf.putLong("mbType", 1L);
		bbuf.putLong("mbFlags", 65536L);
		bbuf.putLong("mbAccess", 131072L);
		bbuf.putLong("mbVersion", 262144L);
		bbuf.putInt("lnGuid", obj.lnGuid);
		bbuf.putInt("lnTStamp", obj.lnTStamp);
		bbuf.putLong("mbGuid", 524288L);
		bbuf.putLong("mbTStamp", 1048576L);
		bbuf.putInt("lnProcessOnServerId", obj.lnProcessOnServerId);
		bbuf.putLong("mbProcessOnServerId", 2097152L);
		bbuf.putLong("mbTimeLimitEscalations", 4194304L);
		bbuf.putLong("mbObjName", 8388608L);
		bbuf.putLong("mbNodesOverview", 16777216L);
		bbuf.putInt("lnNameTranslationKey", obj.lnNameTranslationKey);
		bbuf.putLong("mbNameTranslationKey", 33554432L);
		bbuf.putLong("mbTStampSync", 33554432L);
		bbuf.putLong("mbSubWorkflows", 67108864L);
		bbuf.putLong("mbCallNodeId", 134217728L);
		bbuf.putString("ADHOC_WF_FINISH_SCRIPT_PREFIX", "adhoc_");
		// Unlike the scalar puts above, these static mask objects are written as nested objects
		// through bout.writeObj, and no explicit serializer is passed.
		bout.writeObj("mbAll", WFDiagramC.mbAll, false, null);
		bout.writeObj("mbLean", WFDiagramC.mbLean, false, null);
		bout.writeObj("mbOnlyLock", WFDiagramC.mbOnlyLock, false, null);
	}
	
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException {
		// Fills the target if one is given; otherwise it creates and registers a new WFDiagramC.
		// Only the ints written above are read back.
		WFDiagramC obj = (WFDiagramC) (target != null ? target : bin.onObjectCreated(new WFDiagramC()));
		
		BJsonObject js = bin.currentObject;
		obj.lnName = js.getInt("lnName");
		obj.lnGuid = js.getInt("lnGuid");
		obj.lnTStamp = js.getInt("lnTStamp");
		obj.lnProcessOnServerId = js.getInt("lnProcessOnServerId");
		obj.lnNameTranslationKey = js.getInt("lnNameTranslationKey");
		
		return obj;
	}
	
}
