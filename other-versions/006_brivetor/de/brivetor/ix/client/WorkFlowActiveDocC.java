/*
 * Defines 48 single-bit masks as public static final longs, one per named member, running from 0x1
 * (bit 0) up to 0x0800000000000 (bit 47), plus mbAllMembers as the OR of all of them. Callers
 * combine masks with | to name a set of members and test one member with &. For example, mbFlowId
 * | mbName gives 0x9, and (0x9 & mbName) != 0 holds. Each mask has an instance getter that returns
 * the same value written again as a literal, and a setter with an empty body, so no instance can
 * alter a mask. The only per-instance state is the thirteen int ln fields, each with a plain
 * getter and setter, placed beside some of the masks.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WorkFlowActiveDocC implements Serializable {

	/**
	 * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
	 * adding or removing ln fields does not by itself make earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Bit 0. Each mask below sets exactly one bit, one place above the mask before it, so no two
	 * masks overlap and OR-ing any of them loses nothing.
	 */
	public static final long mbFlowId = 0x0000000000001L;

	/**
	 * Returns a literal instead of naming mbFlowId, and every getter in this class does the same,
	 * so a change to a mask constant must be copied into its getter by hand or the two will
	 * disagree.
	 */
	public long getMbFlowId(){
		return 0x0000000000001L;
	}
	/**
	 * The argument is dropped and getMbFlowId keeps returning 0x1; every setMb method in this
	 * class is built the same way.
	 */
	public void setMbFlowId(long value){
	}

	public static final long mbNodeId = 0x0000000000002L;

	public long getMbNodeId(){
		return 0x0000000000002L;
	}
	public void setMbNodeId(long value){
	}

	public static final long mbFlowName = 0x0000000000004L;

	public long getMbFlowName(){
		return 0x0000000000004L;
	}
	public void setMbFlowName(long value){
	}

	/**
	 * First of the thirteen ln fields; unlike the masks it is per-instance state that starts at 0
	 * and whose setter does store the value passed.
	 */
	protected int lnFlowName;

	public int getLnFlowName(){
		return lnFlowName;
	}
	public void setLnFlowName(int value){
		lnFlowName = value;
	}

	public static final long mbName = 0x0000000000008L;

	public long getMbName(){
		return 0x0000000000008L;
	}
	public void setMbName(long value){
	}

	protected int lnName;

	public int getLnName(){
		return lnName;
	}
	public void setLnName(int value){
		lnName = value;
	}

	public static final long mbNodeType = 0x0000000000010L;

	public long getMbNodeType(){
		return 0x0000000000010L;
	}
	public void setMbNodeType(long value){
	}

	public static final long mbDepartment = 0x0000000000020L;

	public long getMbDepartment(){
		return 0x0000000000020L;
	}
	public void setMbDepartment(long value){
	}

	public static final long mbAlertTo = 0x0000000000040L;

	public long getMbAlertTo(){
		return 0x0000000000040L;
	}
	public void setMbAlertTo(long value){
	}

	public static final long mbAlertFromBegin = 0x0000000000080L;

	public long getMbAlertFromBegin(){
		return 0x0000000000080L;
	}
	public void setMbAlertFromBegin(long value){
	}

	public static final long mbAlertWait = 0x0000000000100L;

	public long getMbAlertWait(){
		return 0x0000000000100L;
	}
	public void setMbAlertWait(long value){
	}

	/**
	 * The bit of each member is its position in this list counting from 0, so mbYNCondition is
	 * tenth, giving bit 9 = 0x200, and mbCondition next is bit 10 = 0x400.
	 */
	public static final long mbYNCondition = 0x0000000000200L;

	public long getMbYNCondition(){
		return 0x0000000000200L;
	}
	public void setMbYNCondition(long value){
	}

	protected int lnYNCondition;

	public int getLnYNCondition(){
		return lnYNCondition;
	}
	public void setLnYNCondition(int value){
		lnYNCondition = value;
	}

	public static final long mbCondition = 0x0000000000400L;

	public long getMbCondition(){
		return 0x0000000000400L;
	}
	public void setMbCondition(long value){
	}

	protected int lnCondition;

	public int getLnCondition(){
		return lnCondition;
	}
	public void setLnCondition(int value){
		lnCondition = value;
	}

	public static final long mbComment = 0x0000000000800L;

	public long getMbComment(){
		return 0x0000000000800L;
	}
	public void setMbComment(long value){
	}

	protected int lnComment;

	public int getLnComment(){
		return lnComment;
	}
	public void setLnComment(int value){
		lnComment = value;
	}

	public static final long mbLocked = 0x0000000001000L;

	public long getMbLocked(){
		return 0x0000000001000L;
	}
	public void setMbLocked(long value){
	}

	public static final long mbPosX = 0x0000000002000L;

	public long getMbPosX(){
		return 0x0000000002000L;
	}
	public void setMbPosX(long value){
	}

	public static final long mbPosY = 0x0000000004000L;

	public long getMbPosY(){
		return 0x0000000004000L;
	}
	public void setMbPosY(long value){
	}

	public static final long mbOnActivate = 0x0000000008000L;

	public long getMbOnActivate(){
		return 0x0000000008000L;
	}
	public void setMbOnActivate(long value){
	}

	protected int lnOnActivate;

	public int getLnOnActivate(){
		return lnOnActivate;
	}
	public void setLnOnActivate(int value){
		lnOnActivate = value;
	}

	public static final long mbOnTerminate = 0x0000000010000L;

	public long getMbOnTerminate(){
		return 0x0000000010000L;
	}
	public void setMbOnTerminate(long value){
	}

	protected int lnOnTerminate;

	public int getLnOnTerminate(){
		return lnOnTerminate;
	}
	public void setLnOnTerminate(int value){
		lnOnTerminate = value;
	}

	public static final long mbNodeFlags = 0x0000000020000L;

	public long getMbNodeFlags(){
		return 0x0000000020000L;
	}
	public void setMbNodeFlags(long value){
	}

	public static final long mbEloObjId = 0x0000000040000L;

	public long getMbEloObjId(){
		return 0x0000000040000L;
	}
	public void setMbEloObjId(long value){
	}

	public static final long mbLockId = 0x0000000080000L;

	public long getMbLockId(){
		return 0x0000000080000L;
	}
	public void setMbLockId(long value){
	}

	/**
	 * Bit 20: 2^20 = 0x100000, with mbActivate and mbTerminate following at 0x200000 and 0x400000.
	 */
	public static final long mbIsNext = 0x0000000100000L;

	public long getMbIsNext(){
		return 0x0000000100000L;
	}
	public void setMbIsNext(long value){
	}

	public static final long mbActivate = 0x0000000200000L;

	public long getMbActivate(){
		return 0x0000000200000L;
	}
	public void setMbActivate(long value){
	}

	public static final long mbTerminate = 0x0000000400000L;

	public long getMbTerminate(){
		return 0x0000000400000L;
	}
	public void setMbTerminate(long value){
	}

	public static final long mbInUseDate = 0x0000000800000L;

	public long getMbInUseDate(){
		return 0x0000000800000L;
	}
	public void setMbInUseDate(long value){
	}

	public static final long mbCompletionDate = 0x0000001000000L;

	public long getMbCompletionDate(){
		return 0x0000001000000L;
	}
	public void setMbCompletionDate(long value){
	}

	public static final long mbTemplateId = 0x0000002000000L;

	public long getMbTemplateId(){
		return 0x0000002000000L;
	}
	public void setMbTemplateId(long value){
	}

	public static final long mbUserTerminate = 0x0000004000000L;

	public long getMbUserTerminate(){
		return 0x0000004000000L;
	}
	public void setMbUserTerminate(long value){
	}

	protected int lnUserTerminate;

	public int getLnUserTerminate(){
		return lnUserTerminate;
	}
	public void setLnUserTerminate(int value){
		lnUserTerminate = value;
	}

	public static final long mbTag = 0x0000008000000L;

	public long getMbTag(){
		return 0x0000008000000L;
	}
	public void setMbTag(long value){
	}

	public static final long mbDesignDepartment = 0x0000010000000L;

	public long getMbDesignDepartment(){
		return 0x0000010000000L;
	}
	public void setMbDesignDepartment(long value){
	}

	public static final long mbMoveCyclePosX = 0x0000020000000L;

	public long getMbMoveCyclePosX(){
		return 0x0000020000000L;
	}
	public void setMbMoveCyclePosX(long value){
	}

	public static final long mbDepartment2 = 0x0000040000000L;

	public long getMbDepartment2(){
		return 0x0000040000000L;
	}
	public void setMbDepartment2(long value){
	}

	public static final long mbDelayDays = 0x0000080000000L;

	public long getMbDelayDays(){
		return 0x0000080000000L;
	}
	public void setMbDelayDays(long value){
	}

	/**
	 * First mask above 32 bits: 0x100000000 is 2^32, which compiles only because of the L suffix,
	 * and storing any mask from here up in an int would drop its bit.
	 */
	public static final long mbDelayDate = 0x0000100000000L;

	public long getMbDelayDate(){
		return 0x0000100000000L;
	}
	public void setMbDelayDate(long value){
	}

	public static final long mbDeleted = 0x0000200000000L;

	public long getMbDeleted(){
		return 0x0000200000000L;
	}
	public void setMbDeleted(long value){
	}

	public static final long mbPrio = 0x0000400000000L;

	public long getMbPrio(){
		return 0x0000400000000L;
	}
	public void setMbPrio(long value){
	}

	public static final long mbUserDelayDate = 0x0000800000000L;

	public long getMbUserDelayDate(){
		return 0x0000800000000L;
	}
	public void setMbUserDelayDate(long value){
	}

	public static final long mbVersionId = 0x0001000000000L;

	public long getMbVersionId(){
		return 0x0001000000000L;
	}
	public void setMbVersionId(long value){
	}

	public static final long mbVersionName = 0x0002000000000L;

	public long getMbVersionName(){
		return 0x0002000000000L;
	}
	public void setMbVersionName(long value){
	}

	protected int lnVersionName;

	public int getLnVersionName(){
		return lnVersionName;
	}
	public void setLnVersionName(int value){
		lnVersionName = value;
	}

	public static final long mbAlertTo2 = 0x0004000000000L;

	public long getMbAlertTo2(){
		return 0x0004000000000L;
	}
	public void setMbAlertTo2(long value){
	}

	public static final long mbAlertWait2 = 0x0008000000000L;

	public long getMbAlertWait2(){
		return 0x0008000000000L;
	}
	public void setMbAlertWait2(long value){
	}

	public static final long mbAlertTo3 = 0x0010000000000L;

	public long getMbAlertTo3(){
		return 0x0010000000000L;
	}
	public void setMbAlertTo3(long value){
	}

	public static final long mbAlertWait3 = 0x0020000000000L;

	public long getMbAlertWait3(){
		return 0x0020000000000L;
	}
	public void setMbAlertWait3(long value){
	}

	public static final long mbNextServerId = 0x0040000000000L;

	public long getMbNextServerId(){
		return 0x0040000000000L;
	}
	public void setMbNextServerId(long value){
	}

	protected int lnNextServerId;

	public int getLnNextServerId(){
		return lnNextServerId;
	}
	public void setLnNextServerId(int value){
		lnNextServerId = value;
	}

	public static final long mbVersionTag = 0x0080000000000L;

	public long getMbVersionTag(){
		return 0x0080000000000L;
	}
	public void setMbVersionTag(long value){
	}

	protected int lnVersionTag;

	public int getLnVersionTag(){
		return lnVersionTag;
	}
	public void setLnVersionTag(int value){
		lnVersionTag = value;
	}

	public static final long mbVersionUserId = 0x0100000000000L;

	public long getMbVersionUserId(){
		return 0x0100000000000L;
	}
	public void setMbVersionUserId(long value){
	}

	public static final long mbVersionCreateDate = 0x0200000000000L;

	public long getMbVersionCreateDate(){
		return 0x0200000000000L;
	}
	public void setMbVersionCreateDate(long value){
	}

	public static final long mbIconId = 0x0400000000000L;

	public long getMbIconId(){
		return 0x0400000000000L;
	}
	public void setMbIconId(long value){
	}

	protected int lnIconId;

	public int getLnIconId(){
		return lnIconId;
	}
	public void setLnIconId(int value){
		lnIconId = value;
	}

	/**
	 * Highest single mask, bit 47; the next free bit would be 0x1000000000000L.
	 */
	public static final long mbFormSpec = 0x0800000000000L;

	public long getMbFormSpec(){
		return 0x0800000000000L;
	}
	public void setMbFormSpec(long value){
	}

	protected int lnFormSpec;

	public int getLnFormSpec(){
		return lnFormSpec;
	}
	public void setLnFormSpec(int value){
		lnFormSpec = value;
	}

	/**
	 * 0x0FFFFFFFFFFFF has the low 48 bits set, bits 0 through 47, exactly the OR of the 48 masks
	 * above; adding a mask at bit 48 would need this widened to 0x1FFFFFFFFFFFFL to stay the
	 * union.
	 */
	public static final long mbAllMembers = 0x0FFFFFFFFFFFFL;

	/**
	 * Repeats the literal like the other getters, so it must be edited together with mbAllMembers;
	 * setMbAllMembers likewise ignores its argument.
	 */
	public long getMbAllMembers(){
		return 0x0FFFFFFFFFFFFL;
	}
	public void setMbAllMembers(long value){
	}
}
