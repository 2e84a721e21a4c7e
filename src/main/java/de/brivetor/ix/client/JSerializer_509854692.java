/*
 * Serializes WorkFlowActiveDocC, which holds two kinds of values: integer ln fields taken from the
 * instance, and long mb values written as fixed literals. internalWrite puts both kinds into the
 * JSON object, interleaved. internalRead restores only the ln fields, so any mb entries in the
 * input are left unread. Every ln field written here is read back under the same key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** 
 * JSON Serializer
 */
public class JSerializer_509854692 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_509854692();

	public JSerializer_509854692() {
		super(509854692);
	}

	public JSerializer_509854692(int jTypeId) {
		super(jTypeId);
	}

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		WorkFlowActiveDocC obj = (WorkFlowActiveDocC) __this;
		// The ln values are per-instance integers; renaming one means changing its key both here
		// and in internalRead.
		bbuf.putInt("lnComment", obj.lnComment);
		bbuf.putInt("lnCondition", obj.lnCondition);
		bbuf.putInt("lnFlowName", obj.lnFlowName);
		bbuf.putInt("lnLabelTranslationKey", obj.lnLabelTranslationKey);
		bbuf.putInt("lnName", obj.lnName);
		bbuf.putInt("lnOnActivate", obj.lnOnActivate);
		bbuf.putInt("lnOnTerminate", obj.lnOnTerminate);
		bbuf.putInt("lnUserTerminate", obj.lnUserTerminate);
		bbuf.putInt("lnYNCondition", obj.lnYNCondition);
		// Each mb literal is a distinct power of two, so each occupies its own bit from 0 through
		// 58, and combinations form by bitwise OR. For example, mbFlowId (1) | mbNodeId (2) |
		// mbFlowName (4) gives 7.
		bbuf.putLong("mbActivate", 2097152L);
		bbuf.putLong("mbAlertFromBegin", 128L);
		bbuf.putLong("mbAlertTo", 64L);
		bbuf.putLong("mbAlertWait", 256L);
		// mbAllMembers is 2^59 − 1, the OR of every single-bit value written in this method, from
		// mbFlowId (2^0) up to mbSubWorkflowTemplate (2^58).
		bbuf.putLong("mbAllMembers", 576460752303423487L);
		bbuf.putLong("mbComment", 2048L);
		bbuf.putLong("mbCompletionDate", 16777216L);
		bbuf.putLong("mbCondition", 1024L);
		bbuf.putLong("mbDelayDate", 4294967296L);
		// From mbDelayDays (2^31 = 2147483648) upward the values exceed Integer.MAX_VALUE by at
		// least one, so they only fit through putLong.
		bbuf.putLong("mbDelayDays", 2147483648L);
		bbuf.putLong("mbDeleted", 8589934592L);
		bbuf.putLong("mbDepartment", 32L);
		bbuf.putLong("mbDepartment2", 1073741824L);
		bbuf.putLong("mbDesignDepartment", 268435456L);
		bbuf.putLong("mbEloObjId", 262144L);
		bbuf.putLong("mbFlowId", 1L);
		bbuf.putLong("mbFlowName", 4L);
		bbuf.putLong("mbInUseDate", 8388608L);
		bbuf.putLong("mbIsNext", 1048576L);
		bbuf.putLong("mbLabelTranslationKey", 144115188075855872L);
		bbuf.putLong("mbLockId", 524288L);
		bbuf.putLong("mbLocked", 4096L);
		bbuf.putLong("mbMoveCyclePosX", 536870912L);
		bbuf.putLong("mbName", 8L);
		bbuf.putLong("mbNodeFlags", 131072L);
		bbuf.putLong("mbNodeId", 2L);
		bbuf.putLong("mbNodeType", 16L);
		bbuf.putLong("mbOnActivate", 32768L);
		bbuf.putLong("mbOnTerminate", 65536L);
		bbuf.putLong("mbPosX", 8192L);
		bbuf.putLong("mbPosY", 16384L);
		bbuf.putLong("mbPrio", 17179869184L);
		bbuf.putLong("mbTag", 134217728L);
		bbuf.putLong("mbTemplateId", 33554432L);
		bbuf.putLong("mbTerminate", 4194304L);
		bbuf.putLong("mbUserTerminate", 67108864L);
		bbuf.putLong("mbYNCondition", 512L);
		bbuf.putLong("mbUserDelayDate", 34359738368L);
		// From here on the entries are no longer in bit order. Bits 0 through 58 are all taken, so
		// another single-bit value would need a bit at 2^59 or above, which mbAllMembers (2^59 −
		// 1) does not include.
		bbuf.putInt("lnVersionName", obj.lnVersionName);
		bbuf.putLong("mbVersionId", 68719476736L);
		bbuf.putLong("mbVersionName", 137438953472L);
		bbuf.putInt("lnNextServerId", obj.lnNextServerId);
		bbuf.putLong("mbAlertTo2", 274877906944L);
		bbuf.putLong("mbAlertTo3", 1099511627776L);
		bbuf.putLong("mbAlertWait2", 549755813888L);
		bbuf.putLong("mbAlertWait3", 2199023255552L);
		bbuf.putLong("mbNextServerId", 4398046511104L);
		bbuf.putInt("lnVersionTag", obj.lnVersionTag);
		bbuf.putLong("mbVersionCreateDate", 35184372088832L);
		bbuf.putLong("mbVersionTag", 8796093022208L);
		bbuf.putLong("mbVersionUserId", 17592186044416L);
		bbuf.putInt("lnFormSpec", obj.lnFormSpec);
		bbuf.putInt("lnIconId", obj.lnIconId);
		bbuf.putLong("mbFormSpec", 140737488355328L);
		bbuf.putLong("mbIconId", 70368744177664L);
		bbuf.putInt("lnCommentTranslationKey", obj.lnCommentTranslationKey);
		bbuf.putInt("lnFlowNameTranslationKey", obj.lnFlowNameTranslationKey);
		bbuf.putInt("lnNameTranslationKey", obj.lnNameTranslationKey);
		bbuf.putLong("mbCommentTranslationKey", 1125899906842624L);
		bbuf.putLong("mbFlowNameTranslationKey", 281474976710656L);
		bbuf.putLong("mbNameTranslationKey", 562949953421312L);
		bbuf.putInt("lnLabel", obj.lnLabel);
		bbuf.putInt("lnProperties", obj.lnProperties);
		bbuf.putLong("mbLabel", 2251799813685248L);
		bbuf.putLong("mbProperties", 4503599627370496L);
		bbuf.putLong("mbDepartmentGroup", 9007199254740992L);
		bbuf.putLong("mbRetVal", 18014398509481984L);
		bbuf.putLong("mbSubWorkflow", 72057594037927936L);
		bbuf.putInt("lnReturnValue", obj.lnReturnValue);
		bbuf.putLong("mbReturnValue", 36028797018963968L);
		// mbSubWorkflowTemplate is 2^58, the highest bit written and the last one included in
		// mbAllMembers.
		bbuf.putLong("mbSubWorkflowTemplate", 288230376151711744L);
    }

	@Override
    public Object internalRead(Object __old, BInputJson bin) 	throws BException {
		// Reuses __old when given; otherwise a new WorkFlowActiveDocC is created and passed to
		// onObjectCreated before any reading.
		WorkFlowActiveDocC obj = (WorkFlowActiveDocC)
			(__old != null ? __old : bin.onObjectCreated(new WorkFlowActiveDocC()));
		BJsonObject js = bin.currentObject;
		// Only the twenty ln fields are assigned. The mb entries have no field on obj in this
		// code, because internalWrite produces them from literals.
		obj.lnComment = js.getInt("lnComment");
		obj.lnCondition = js.getInt("lnCondition");
		obj.lnFlowName = js.getInt("lnFlowName");
		obj.lnLabelTranslationKey = js.getInt("lnLabelTranslationKey");
		obj.lnName = js.getInt("lnName");
		obj.lnOnActivate = js.getInt("lnOnActivate");
		obj.lnOnTerminate = js.getInt("lnOnTerminate");
		obj.lnUserTerminate = js.getInt("lnUserTerminate");
		obj.lnYNCondition = js.getInt("lnYNCondition");
		obj.lnVersionName = js.getInt("lnVersionName");
		obj.lnNextServerId = js.getInt("lnNextServerId");
		obj.lnVersionTag = js.getInt("lnVersionTag");
		obj.lnFormSpec = js.getInt("lnFormSpec");
		obj.lnIconId = js.getInt("lnIconId");
		obj.lnCommentTranslationKey = js.getInt("lnCommentTranslationKey");
		obj.lnFlowNameTranslationKey = js.getInt("lnFlowNameTranslationKey");
		obj.lnNameTranslationKey = js.getInt("lnNameTranslationKey");
		obj.lnLabel = js.getInt("lnLabel");
		obj.lnProperties = js.getInt("lnProperties");
		obj.lnReturnValue = js.getInt("lnReturnValue");
		return obj;
	}

}
