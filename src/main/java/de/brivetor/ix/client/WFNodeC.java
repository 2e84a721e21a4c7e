package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Constants for the {@link WFNode} class.
 */
public class WFNodeC implements Serializable {
	protected int lnProperties;
	protected int lnLabelTranslationKey;
	protected int lnLabel;
	protected int lnNameTranslationKey;
	protected int lnCommentTranslationKey;
	protected int lnFormSpec;
	/**
	 * Fixed serialization version for this class.
	 */
	private static final long serialVersionUID = 1L;

	/** field id is set. See WFNode.id */
	public final static long mbId = 1;
	/** field type is set. See WFNode.type */
	public final static long mbType = 2;
	/**
	 * field enterDateIso is set. See WFNode.enterDateIso
	 */
	public final static long mbEnterDate = 4;
	/**
	 * field exitDateIso is set. See WFNode.exitDateIso
	 */
	public final static long mbExitDate = 8;
	/**
	 * field inUseDateIso is set. See WFNode.inUseDateIso
	 */
	public final static long mbInUseDate = 16;
	/** field name is set. See WFNode.name */
	public final static long mbName = 32;
	/**
	 * Instance field read and written only through getLnName and setLnName.
	 */
	protected int lnName;
	/** field userId is set. See WFNode.userId */
	public final static long mbUserId = 64;
	/**
	 * field nbOfDonesToExit is set. See WFNode.nbOfDonesToExit
	 */
	public final static long mbNbOfDonesToExit = 128;
	/**
	 * field timeLimit is set.
	 * See WFNode.timeLimit
	 */
	public final static long mbTimeLimit = 512;
	/** field comment is set. See WFNode.comment */
	public final static long mbComment = 1024;

	/**
	 * Instance field read and written only through getLnComment and setLnComment.
	 */
	protected int lnComment;
	/**
	 * field posX is set. See WFNode.posX x position in workflow
	 * designer
	 */
	public final static long mbPosX = 4096;
	/**
	 * field posY is set. See WFNode.posY y position in workflow
	 * designer
	 */
	public final static long mbPosY = 8192;
	/**
	 * field lockId is set.
	 */
	public final static long mbLockId = 16384;
	/**
	 * field onEnter is set. See WFNode.onEnter
	 */
	public final static long mbOnEnter = 32768;
	/**
	 * Instance field read and written only through its accessor pair.
	 */
	protected int lnOnEnter;
	/**
	 * field onExit is set. See WFNode.onExit
	 */
	public final static long mbOnExit = 65536;
	protected int lnOnExit;
	/** field Flags is set. See WFNode.flags */
	public final static long mbFlags = 131072;
	/**
	 * field isNext is set. See WFNode.isNext 0=no 1= next, used to
	 * indicate the suggested path
	 */
	public final static long mbIsNext = 262144;
	/**
	 * field yesNoCondition is set. See WFNode.yesNoCondition
	 */
	public final static long mbYesNoCondition = 524288;
	/**
	 * Instance field read and written only through its accessor pair.
	 */
	protected int lnYesNoCondition;
	/**
	 * field condition is set.
	 */
	public final static long mbCondition = 1048576;
	/**
	 * Instance field read and written only through its accessor pair.
	 */
	protected int lnCondition;
	/**
	 * field result is set.
	 */
	public final static long mbResult = 2097152;
	/**
	 * If set userTerminate username, who exited the node
	 * manually (FLAG_TERMINATE_USER is used)
	 */
	public final static long mbUserTerminate = 4194304;
	/** field Tag is set. See WFNode.tag 'free' integer field */
	public final static long mbTag = 8388608;
	/**
	 * field designDepartment is set. See WFNode.designDepartment
	 * Node Designer:design department
	 */
	public final static long mbDesignDepartment = 16777216;
	/**
	 * field moveCyclePosX is set. See WFNode.moveCyclePosX Node
	 * Designer: movable x position
	 */
	public final static long mbMoveCyclePosX = 33554432;
	/**
	 * field Department2 is set. See WFNode.department2 Second
	 * departmentId.
	 */
	public final static long mbDepartment2 = 67108864;
	/**
	 * field delayDays is set. See WFNode.delayDays delay days defined
	 * at node
	 */
	public final static long mbDelayDays = 134217728;
	/**
	 * field delayDateIso is set. See WFNode.delayDateIso
	 */
	public final static long mbDelayDate = 268435456;
	/**
	 * field userDelayDateIso is set. See WFNode.userDelayDateIso
	 */
	public final static long mbUserDelayDate = 536870912;
	/**
	 * field processOnServerId is set. See
	 * WFNode.processOnServerId Id of the Server, on which the next
	 * state should be handled. If empty, the processes will continue
	 * on the local server.
	 */
	public final static long mbProcessOnServerId = 1073741824L;
	/**
	 * Starts at 0 and is changed only by setLnProcessOnServerId.
	 */
	protected int lnProcessOnServerId = 0;
	/**
	 * field timeLimitEscalations is set.
	 * See WFNode.timeLimitEscalations Set
	 * of time limit escalations
	 */
	public final static long mbTimeLimitEscalations = 2147483648L;

	/**
	 * field objKeyNames is set. See WFNode.objKeyNames
	 * Set of names of object keys
	 */
	public final static long mbObjKeyNames = 4294967296L;

	/**
	 * field scriptNames is set. See WFNode.scriptNames
	 * Set of names of scripts
	 */
	public final static long mbScriptNames = 8589934592L;
	/**
	 * field iconId is set. See WFNode.iconId
	 * Icon id to go with this node.
	 */
	public final static long mbIconId = 17179869184L;
	/**
	 * field formSpec is set. See WFNode.formSpec
	 * Set string specifying overriding form set and formName
	 * in format [setID].[formName]
	 * e.g. 50.frmDmdClaim or #123.frmDmdClaim
	 */
	public final static long mbFormSpec = 34359738368L;

	/** Mask for all members. Used to set all members. */
	public final static long mbAllMembers = 0xfffffffffL;
	/** Instance of a WFNodeZ to set all members. */
	public final static WFNodeZ mbAll = new WFNodeZ(0xfffffffffL);

	/** field enterDateIso is set, same bit as mbEnterDate */
	public final static long mbEnterDateIso = 4;
	/** field exitDateIso is set, same bit as mbExitDate */
	public final static long mbExitDateIso = 8;
	/** field inUseDateIso is set, same bit as mbInUseDate */
	public final static long mbInUseDateIso = 16;
	/** field timeLimitIso is set, same bit as mbTimeLimit */
	public final static long mbTimeLimitIso = 512;
	/** field userName is set, same bit as mbUserId */
	public final static long mbUserName = 64;
	/** field delayDateIso is set, same bit as mbDelayDate */
	public final static long mbDelayDateIso = 268435456L;
	/** field userDelayDateIso is set, same bit as mbUserDelayDate */
	public final static long mbUserDelayDateIso = 536870912L;

	/*
	 * possible node flags. Use the following binary masks to read and write the {@link WFNode#flags} of a node.
	 */
	public static final int FLAG_ONE_SUCCESSOR = 1;
	
	/**
	 * Has the same value as FLAG_ONE_SUCCESSOR, so a flags value with bit 1 set matches both
	 * names.
	 */
	public static final int FLAG_ROOT_ADHOC = 1;
	/**
	 * If set, the document is not allowed to enter the node
	 * */
	public final static int FLAG_NOT_VALID = 2;
	/**
	 * If set, only the terminating user is allowed to leave the node
	 * */
	public final static int FLAG_TERMINATE_USER = 4;
	/**
	 * If set, all children are reset when the node is entered
	 * */
	public final static int FLAG_RESET_CHILDREN = 8;
	/**
	 * If set, it is the end node of a cycle section
	 * */
	public final static int FLAG_CYCLE_END = 16;
	/**
	* If set, cycle is executable a xth time.
	*/
	public final static int FLAG_CYCLE_X = 32;
	/**
	 * Bit 64 is not assigned among the flags shown here.
	 */
	public final static int FLAG_WORKINGDAYS = 128;
	/*
	 * possible node types.
	 */
	public final static int TYPE_NOTHING = 0;
	/**
	 * Type 6 is not defined, and typeToString returns "unknown" for it.
	 */
	public final static int TYPE_BEGINNODE = 1;
	public final static int TYPE_PERSONNODE = 2;
	public final static int TYPE_SPLITNODE = 3;
	public final static int TYPE_IFNODE = 4;
	public final static int TYPE_COLLECTNODE = 5;
	public final static int TYPE_CYCLE = 7;
	public final static int TYPE_SET_SERVER_ID = 8;

	/*
	 * possible user IDs. Values for those IDs are negative and are
	 * evaluated dynamically.
	 */
	public final static int USERID_OWNER = -2;
	/**
	 * Like USERID_OWNER, these are negative so they cannot collide with the non-negative ids of
	 * real users. They are evaluated dynamically.
	 */
	public final static int USERID_IGNORE = -3;
	public final static int USERID_SUPERIOR = -4;

	/**
	 * Maps a node type to its constant name and returns "unknown" for any other value. flags is
	 * only consulted for TYPE_CYCLE: with FLAG_CYCLE_END set the result is "TYPE_CYCLE[END]",
	 * otherwise "TYPE_CYCLE[BEGIN]".
	 */
	public static String typeToString(int type, int flags) {

		String ret = "unknown";
		switch (type) {
		case TYPE_NOTHING:
			ret = "TYPE_NOTHING";
			break;
		case TYPE_BEGINNODE:
			ret = "TYPE_BEGINNODE";
			break;
		case TYPE_PERSONNODE:
			ret = "TYPE_PERSONNODE";
			break;
		case TYPE_SPLITNODE:
			ret = "TYPE_SPLITNODE";
			break;
		case TYPE_IFNODE:
			ret = "TYPE_IFNODE";
			break;
		case TYPE_COLLECTNODE:
			ret = "TYPE_COLLECTNODE";
			break;
		case TYPE_CYCLE:
			if ((flags & WFNodeC.FLAG_CYCLE_END) != 0)
				ret = "TYPE_CYCLE[END]";
			else
				ret = "TYPE_CYCLE[BEGIN]";
			break;
		case TYPE_SET_SERVER_ID:
			ret = "TYPE_SET_SERVER_ID";
			break;
		}
		return ret;
	}
	
	
	/**
	 * The get/set pairs below expose the static constants as instance properties. Each getter
	 * returns the fixed constant value, and each setter discards its argument, so the constant
	 * never changes.
	 */
	public int getFLAG_CYCLE_END() {
		return 16;
	}

	public void setFLAG_CYCLE_END(int FLAG_CYCLE_END) {
	}

	public int getFLAG_CYCLE_X() {
		return 32;
	}

	public void setFLAG_CYCLE_X(int FLAG_CYCLE_X) {
	}

	public int getFLAG_NOT_VALID() {
		return 2;
	}

	public void setFLAG_NOT_VALID(int FLAG_NOT_VALID) {
	}

	public int getFLAG_ONE_SUCCESSOR() {
		return 1;
	}

	public void setFLAG_ONE_SUCCESSOR(int FLAG_ONE_SUCCESSOR) {
	}

	public int getFLAG_RESET_CHILDREN() {
		return 8;
	}

	public void setFLAG_RESET_CHILDREN(int FLAG_RESET_CHILDREN) {
	}

	public int getFLAG_ROOT_ADHOC() {
		return 1;
	}

	public void setFLAG_ROOT_ADHOC(int FLAG_ROOT_ADHOC) {
	}

	public int getFLAG_TERMINATE_USER() {
		return 4;
	}

	public void setFLAG_TERMINATE_USER(int FLAG_TERMINATE_USER) {
	}

	public int getFLAG_WORKINGDAYS() {
		return 128;
	}

	public void setFLAG_WORKINGDAYS(int FLAG_WORKINGDAYS) {
	}

	public int getTYPE_BEGINNODE() {
		return 1;
	}

	public void setTYPE_BEGINNODE(int TYPE_BEGINNODE) {
	}

	public int getTYPE_COLLECTNODE() {
		return 5;
	}

	public void setTYPE_COLLECTNODE(int TYPE_COLLECTNODE) {
	}

	public int getTYPE_CYCLE() {
		return 7;
	}

	public void setTYPE_CYCLE(int TYPE_CYCLE) {
	}

	public int getTYPE_IFNODE() {
		return 4;
	}

	public void setTYPE_IFNODE(int TYPE_IFNODE) {
	}

	public int getTYPE_NOTHING() {
		return 0;
	}

	public void setTYPE_NOTHING(int TYPE_NOTHING) {
	}

	public int getTYPE_PERSONNODE() {
		return 2;
	}

	public void setTYPE_PERSONNODE(int TYPE_PERSONNODE) {
	}

	public int getTYPE_SPLITNODE() {
		return 3;
	}

	public void setTYPE_SPLITNODE(int TYPE_SPLITNODE) {
	}

	public int getUSERID_OWNER() {
		return -2;
	}

	public void setUSERID_OWNER(int USERID_OWNER) {
	}

	public int getUSERID_IGNORE() {
		return -3;
	}

	public void setUSERID_IGNORE(int USERID_IGNORE) {
	}

	public int getUSERID_SUPERIOR() {
		return -4;
	}

	public void setUSERID_SUPERIOR(int USERID_SUPERIOR) {
	}

	/**
	 * Unlike the constant pairs, the ln* accessors store and return a per-instance value.
	 */
	public int getLnComment() {
		return this.lnComment;
	}

	public void setLnComment(int lnComment) {
		this.lnComment = lnComment;
	}

	public int getLnCondition() {
		return this.lnCondition;
	}

	public void setLnCondition(int lnCondition) {
		this.lnCondition = lnCondition;
	}

	public int getLnName() {
		return this.lnName;
	}

	public void setLnName(int lnName) {
		this.lnName = lnName;
	}

	public int getLnOnEnter() {
		return this.lnOnEnter;
	}

	public void setLnOnEnter(int lnOnEnter) {
		this.lnOnEnter = lnOnEnter;
	}

	public int getLnOnExit() {
		return this.lnOnExit;
	}

	public void setLnOnExit(int lnOnExit) {
		this.lnOnExit = lnOnExit;
	}

	public int getLnYesNoCondition() {
		return this.lnYesNoCondition;
	}

	public void setLnYesNoCondition(int lnYesNoCondition) {
		this.lnYesNoCondition = lnYesNoCondition;
	}

	/**
	 * 68719476735 equals 0xfffffffff, which is 2^36 - 1. It sets bits 0 to 35 and therefore covers
	 * every mb* bit up to mbFormSpec (2^35).
	 */
	public long getMbAllMembers() {
		return 68719476735L;
	}

	public void setMbAllMembers(long mbAllMembers) {
	}

	public long getMbComment() {
		return 1024;
	}

	public void setMbComment(long mbComment) {
	}

	public long getMbCondition() {
		return 1048576;
	}

	public void setMbCondition(long mbCondition) {
	}

	public long getMbDelayDate() { 
		return 268435456L;
	}

	public void setMbDelayDate(long mbDelayDate) { 
	}

	public long getMbDelayDays() {
		return 134217728;
	}

	public void setMbDelayDays(long mbDelayDays) {
	}

	public long getMbDepartment2() {
		return 67108864;
	}

	public void setMbDepartment2(long mbDepartment2) {
	}

	public long getMbDesignDepartment() {
		return 16777216;
	}

	public void setMbDesignDepartment(long mbDesignDepartment) {
	}

	public long getMbEnterDate() {
		return 4;
	}

	public void setMbEnterDate(long mbEnterDate) {
	}

	public long getMbExitDate() {
		return 8;
	}

	public void setMbExitDate(long mbExitDate) {
	}

	public long getMbFlags() {
		return 131072;
	}

	public void setMbFlags(long mbFlags) {
	}

	public long getMbId() {
		return 1;
	}

	public void setMbId(long mbId) {
	}

	public long getMbInUseDate() {
		return 16;
	}

	public void setMbInUseDate(long mbInUseDate) {
	}

	public long getMbIsNext() {
		return 262144;
	}

	public void setMbIsNext(long mbIsNext) {
	}

	public long getMbLockId() {
		return 16384;
	}

	public void setMbLockId(long mbLockId) {
	}

	public long getMbMoveCyclePosX() {
		return 33554432;
	}

	public void setMbMoveCyclePosX(long mbMoveCyclePosX) {
	}

	public long getMbName() {
		return 32;
	}

	public void setMbName(long mbName) {
	}

	public long getMbNbOfDonesToExit() {
		return 128;
	}

	public void setMbNbOfDonesToExit(long mbNbOfDonesToExit) {
	}

	public long getMbOnEnter() {
		return 32768;
	}

	public void setMbOnEnter(long mbOnEnter) {
	}

	public long getMbOnExit() {
		return 65536;
	}

	public void setMbOnExit(long mbOnExit) {
	}

	public long getMbPosX() {
		return 4096;
	}

	public void setMbPosX(long mbPosX) {
	}

	public long getMbPosY() {
		return 8192;
	}

	public void setMbPosY(long mbPosY) {
	}

	public long getMbResult() {
		return 2097152;
	}

	public void setMbResult(long mbResult) {
	}

	public long getMbTag() {
		return 8388608;
	}

	public void setMbTag(long mbTag) {
	}

	public long getMbTimeLimit() {
		return 512;
	}

	public void setMbTimeLimit(long mbTimeLimit) {
	}

	public long getMbType() {
		return 2;
	}

	public void setMbType(long mbType) {
	}

	public long getMbUserId() {
		return 64;
	}

	public void setMbUserId(long mbUserId) {
	}

	public long getMbUserTerminate() {
		return 4194304;
	}

	public void setMbUserTerminate(long mbUserTerminate) {
	}

	public long getMbYesNoCondition() {
		return 524288;
	}

	public void setMbYesNoCondition(long mbYesNoCondition) {
	}

	public long getMbUserDelayDate() {
		return 536870912L;
	}

	public void setMbUserDelayDate(long mbUserDelayDate) {
	}

	/**
	 * Returns the static constant. Assigning through the setter has no effect.
	 */
	public long getMbProcessOnServerId() {
		return mbProcessOnServerId;
	}

	public void setMbProcessOnServerId(long mbProcessOnServerId) {
	}

	public int getLnProcessOnServerId() {
		return lnProcessOnServerId;
	}

	public void setLnProcessOnServerId(int lnProcessOnServerId) {
		this.lnProcessOnServerId = lnProcessOnServerId;
	}

	public long getMbTimeLimitEscalations() {
		return mbTimeLimitEscalations;
	}

	public void setMbTimeLimitEscalations(long mbTimeLimitEscalations) {
	}

    /**
     * Node type that sets the server ID for the following nodes.
     */
    public int getTYPE_SET_SERVER_ID() {
        return 8;
    }

    public void setTYPE_SET_SERVER_ID(int type_set_server_id) {
    }

    public long getMbObjKeyNames() {
		return mbObjKeyNames;
	}

    public void setMbObjKeyNames(long mbObjKeyNames) {
    }

    public long getMbScriptNames() {
		return mbScriptNames;
	}

    /**
     * Unlike the other pairs, the name here is singular, "ScriptName", while the getter is
     * getMbScriptNames. The argument is discarded.
     */
    public void setMbScriptName(long mbScriptNames) {
    }

    public long getMbInUseDateIso() {
        return mbInUseDateIso;
    }

    public void setMbInUseDateIso(long mbInUseDateIso) {
    }

    public long getMbTimeLimitIso() {
        return mbTimeLimitIso;
    }

    public void setMbTimeLimitIso(long mbTimeLimitIso) {
    }

    public long getMbUserName() {
        return mbUserName;
    }

    public void setMbUserName(long mbUserName) {
    }

    public long getMbDelayDateIso() {
        return mbDelayDateIso;
    }

    public void setMbDelayDateIso(long mbDelayDateIso) {
    }

    public long getMbUserDelayDateIso() {
        return mbUserDelayDateIso;
    }

    public void setMbUserDelayDateIso(long mbUserDelayDateIso) {
    }

	public int getLnFormSpec() {
		return lnFormSpec;
	}

	public void setLnFormSpec(int lnFormSpec) {
		this.lnFormSpec = lnFormSpec;
	}

	public int getLnCommentTranslationKey() {
		return lnCommentTranslationKey;
	}

	public void setLnCommentTranslationKey(int lnCommentTranslationKey) {
		this.lnCommentTranslationKey = lnCommentTranslationKey;
	}

	public int getLnNameTranslationKey() {
		return lnNameTranslationKey;
	}

	public void setLnNameTranslationKey(int lnNameTranslationKey) {
		this.lnNameTranslationKey = lnNameTranslationKey;
	}

	public int getLnLabel() {
		return lnLabel;
	}

	public void setLnLabel(int lnLabel) {
		this.lnLabel = lnLabel;
	}

	public int getLnLabelTranslationKey() {
		return lnLabelTranslationKey;
	}

	public void setLnLabelTranslationKey(int lnLabelTranslationKey) {
		this.lnLabelTranslationKey = lnLabelTranslationKey;
	}

	public int getLnProperties() {
		return lnProperties;
	}

	public void setLnProperties(int lnProperties) {
		this.lnProperties = lnProperties;
	}
}
