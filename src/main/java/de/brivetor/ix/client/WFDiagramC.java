/*
 * Defines the constants used with WFDiagram: a limit on subnodes per node, a prefix for ad hoc
 * finish scripts, a template id for ad hoc workflows, and long bit masks named mb followed by a
 * member name. WFDiagram setters OR these bits into changedMembers. The combined masks
 * mbAllMembers and mbLeanMembers, and the lock bit alone, are wrapped as sealed WFDiagramZ
 * selections. Bean-style get and set methods expose many of the constants, but only the ln fields
 * can actually be changed through them.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

public class WFDiagramC implements Serializable {

	private static final long serialVersionUID = 1231341428L;

	/**
	 * Maximum number of subnodes for one node
	 */
	public final static int MAX_SUBNODES = 20;

	/**
	 * Prefix for ad hoc workflow finish scripts.
	 */
	public final static String ADHOC_WF_FINISH_SCRIPT_PREFIX = "adhoc_";


	/**
	 * id 
	 */
	public final static long mbId = 1;

	/**
	 * name 
	 */
	public final static long mbName = 2;

	/**
	 * lnName, lnGuid, lnTStamp, lnProcessOnServerId and lnNameTranslationKey are per-instance ints
	 * starting at 0. They are the only fields here whose setters store a value.
	 */
	protected int lnName = 0;

	/**
	 * objId 
	 */
	public final static long mbObjId = 4;

	/**
	 * objType 
	 */
	public final static long mbObjType = 8;

	/**
	 * completionDate 
	 */
	public final static long mbCompletionDate = 16;

	/**
	 * nodes 
	 */
	public final static long mbNodes = 32;

	/**
	 * matrix 
	 */
	public final static long mbMatrix = 64;

	/**
	 * timeLimitUserId 
	 */
	public final static long mbTimeLimitUserId = 128;

	/**
	 * timeLimit 
	 */
	public final static long mbTimeLimit = 256;

	/**
	 * startDate 
	 */
	public final static long mbStartDate = 512;

	/**
	 * acl 
	 */
	public final static long mbAcl = 1024;

	/**
	 * ownerId 
	 */
	public final static long mbOwnerId = 2048;

	/**
	 * lockId 
	 */
	public final static long mbLockId = 4096;

	/**
	 * prio 
	 */
	public final static long mbPrio = 8192;

	/**
	 * deleted 
	 */
	public final static long mbDeleted = 16384;

	/**
	 * templateId 
	 */
	public final static long mbTemplateId = 32768;

	/**
	 * flags 
	 */
	public final static long mbFlags = 65536;

	/**
	 * access 
	 */
	public final static long mbAccess = 131072;

	/**
	 * version 
	 */
	public final static long mbVersion = 262144;

	/**
	 * guid 
	 */
	public final static long mbGuid = 524288;

	protected int lnGuid = 0;

	/**
	 * tStamp 
	 */
	public final static long mbTStamp = 1048576;

	protected int lnTStamp = 0;

	/**
	 * processOnServerId 
	 */
	public final static long mbProcessOnServerId = 2097152;

	protected int lnProcessOnServerId = 0;

	/**
	 * timeLimitEscalations
	 */
	public final static long mbTimeLimitEscalations = 4194304;
	
	/**
	 * objName
	 */
	public final static long mbObjName = 8388608;
	
	/**
	 * nodesOverview
	 */
	public final static long mbNodesOverview = 16777216;
	
	/**
	 * tStampSync
	 */
	public final static long mbTStampSync = 33554432;

	/**
	 * nameTranslationKey
	 */
	protected int lnNameTranslationKey = 0;
	public final static long mbNameTranslationKey = 33554432;
	
	
	/**
	 * subWorkflows
	 */
	public final static long mbSubWorkflows = 67108864;
	
	/**
	 * callNodeId
	 */
	public final static long mbCallNodeId = 134217728;

	
	/**
	 * activeAcl 
	 */
	public final static long mbActiveAcl = 268435456;
	

	/**
	 * Special template id designating an "ad hoc workflow".
	 */
	public final static int TEMPLATE_ID_ADHOC = -2;
	
	/**
	 * 2^29 - 1 = 536870911 sets bits 0 through 28. That covers every member bit defined above,
	 * from mbId (1) up to mbActiveAcl (268435456).
	 */
	public final static long mbAllMembers = 536870911; // including activeAcl!
	/**
	 * Subtraction acts as clearing because both bits are set in the all-members value: 536870911 -
	 * 32 - 64 = 536870815, which is every member except nodes and matrix.
	 */
	public final static long mbLeanMembers = 536870911 - mbNodes - mbMatrix;

	/**
	 * Each selection wraps a mask in WFDiagramZ and passes it through BValueClass.seal. The three
	 * objects are created once, when the class is initialized.
	 */
	public final static WFDiagramZ mbLean = BValueClass.seal(new WFDiagramZ(mbLeanMembers));
	public final static WFDiagramZ mbAll = BValueClass.seal(new WFDiagramZ(mbAllMembers));
	/**
	 * Carries only mbLockId (4096), the bit that setLockId and setLockName raise.
	 */
	public final static WFDiagramZ mbOnlyLock = BValueClass.seal(new WFDiagramZ(mbLockId));

	/**
	 * Each constant from mbAclItems to mbTimeLimitUserName repeats the value of the member
	 * constant it is named after. For example, mbAclItems equals mbAcl (1024) and mbOwnerName
	 * equals mbOwnerId (2048). These match the bits that WFDiagram's paired setters raise.
	 */
	public final static long mbAclItems = 1024;
	public final static long mbActiveAclItems = 268435456;
	public final static long mbCompletionDateIso = 16;
	public final static long mbOwnerName = 2048;
	public final static long mbStartDateIso = 512;
	public final static long mbTemplateName = 32768;
	public final static long mbTimeLimitIso = 256;
	public final static long mbTimeLimitUserName = 128;
	public final static long mbType = 1;

	// Bean accessors for the constants; the setters ignore their argument.

	public int getMAX_SUBNODES() {
		return MAX_SUBNODES;
	}

	public void setMAX_SUBNODES(int MAX_SUBNODES) {}

	public String getADHOC_WF_FINISH_SCRIPT_PREFIX() {
		return ADHOC_WF_FINISH_SCRIPT_PREFIX;
	}

	public void setADHOC_WF_FINISH_SCRIPT_PREFIX(int ADHOC_WF_FINISH_SCRIPT_PREFIX) {}

	public int getTEMPLATE_ID_ADHOC() {
		return TEMPLATE_ID_ADHOC;
	}

	public void setTEMPLATE_ID_ADHOC(int TEMPLATE_ID_ADHOC) {}

	/**
	 * Reads an instance field, unlike the mb getters, which return static values. Two WFDiagramC
	 * objects can therefore hold different ln values.
	 */
	public int getLnName() {
		return lnName;
	}

	public void setLnName(int lnName) {
		this.lnName = lnName;
	}

	public long getMbAcl() {
		return mbAcl;
	}

	public void setMbAcl(long mbAcl) {}

	public long getMbActiveAcl() {
		return mbActiveAcl;
	}

	public void setMbActiveAcl(long mbActiveAcl) {}

	/**
	 * Returns the same sealed WFDiagramZ object on every call, shared by all callers.
	 */
	public WFDiagramZ getMbAll() {
		return mbAll;
	}

	public void setMbAll(WFDiagramZ mbAll) {}

	public long getMbAllMembers() {
		return mbAllMembers;
	}

	public void setMbAllMembers(long mbAllMembers) {}

	public long getMbCompletionDate() {
		return mbCompletionDate;
	}

	public void setMbCompletionDate(long mbCompletionDate) {}

	public long getMbId() {
		return mbId;
	}

	public void setMbId(long mbId) {}

	public WFDiagramZ getMbLean() {
		return mbLean;
	}

	public void setMbLean(WFDiagramZ mbLean) {}

	/**
	 * Returns 536870815, that is, all members without nodes and matrix.
	 */
	public long getMbLeanMembers() {
		return mbLeanMembers;
	}

	public void setMbLeanMembers(long mbLeanMembers) {}

	public long getMbLockId() {
		return mbLockId;
	}

	public void setMbLockId(long mbLockId) {}

	public long getMbMatrix() {
		return mbMatrix;
	}

	public void setMbMatrix(long mbMatrix) {}

	public long getMbName() {
		return mbName;
	}

	public void setMbName(long mbName) {}

	public long getMbNodes() {
		return mbNodes;
	}

	public void setMbNodes(long mbNodes) {}

	public long getMbObjId() {
		return mbObjId;
	}

	public void setMbObjId(long mbObjId) {}

	public long getMbObjType() {
		return mbObjType;
	}

	public void setMbObjType(long mbObjType) {}

	/**
	 * Same shared object on each call, holding only the lock bit.
	 */
	public WFDiagramZ getMbOnlyLock() {
		return mbOnlyLock;
	}

	public void setMbOnlyLock(WFDiagramZ mbOnlyLock) {}

	public long getMbOwnerId() {
		return mbOwnerId;
	}

	public void setMbOwnerId(long mbOwnerId) {}

	public long getMbPrio() {
		return mbPrio;
	}

	public void setMbPrio(long mbPrio) {}

	public long getMbStartDate() {
		return mbStartDate;
	}

	public void setMbStartDate(long mbStartDate) {}

	public long getMbTimeLimit() {
		return mbTimeLimit;
	}

	public void setMbTimeLimit(long mbTimeLimit) {}

	public long getMbTimeLimitUserId() {
		return mbTimeLimitUserId;
	}

	public void setMbTimeLimitUserId(long mbTimeLimitUserId) {}

	public long getMbDeleted() {
		return mbDeleted;
	}

	public void setMbDeleted(long mbDeleted) {}

	public long getMbTemplateId() {
		return mbTemplateId;
	}

	public void setMbTemplateId(long mbTemplateId) {}

	public long getMbAccess() {
		return mbAccess;
	}

	public void setMbAccess(long mbAccess) {}

	public long getMbVersion() {
		return mbVersion;
	}

	public void setMbVersion(long v) {}

	public int getLnGuid() {
		return lnGuid;
	}

	public void setLnGuid(int lnGuid) {
		this.lnGuid = lnGuid;
	}

	public int getLnTStamp() {
		return lnTStamp;
	}

	public void setLnTStamp(int lnTStamp) {
		this.lnTStamp = lnTStamp;
	}

	public long getMbFlags() {
		return mbFlags;
	}

	public void setMbFlags(long v) {}

	public long getMbGuid() {
		return mbGuid;
	}

	public void setMbGuid(long v) {}

	public long getMbTStamp() {
		return mbTStamp;
	}

	public void setMbTStamp(long v) {}

	public int getLnProcessOnServerId() {
		return lnProcessOnServerId;
	}

	public void setLnProcessOnServerId(int lnProcessOnServerId) {
		this.lnProcessOnServerId = lnProcessOnServerId;
	}

	public long getMbProcessOnServerId() {
		return mbProcessOnServerId;
	}

	public void setMbProcessOnServerId(long v) {}

	public long getMbTimeLimitEscalations() {
		return mbTimeLimitEscalations;
	}

	public void setMbTimeLimitEscalations(long v) {}

	/**
	 * Returns 16777216 (bit 24). No setter in WFDiagram raises this bit.
	 */
	public long getMbNodesOverview() {
		return mbNodesOverview;
	}

	public void setMbNodesOverview(long mbNodesOverview) {}

	/**
	 * Returns 33554432, the bit that setNameTranslationKey in WFDiagram raises.
	 */
	public long getMbNameTranslationKey() {
		return mbNameTranslationKey;
	}

	public void setMbNameTranslationKey(long mbNameTranslationKey) {}

	/**
	 * Starts at 0 and changes only through the setter below.
	 */
	public int getLnNameTranslationKey() {
		return lnNameTranslationKey;
	}

	/**
	 * Accepts any int, negative values included, with no range check.
	 */
	public void setLnNameTranslationKey(int lnNameTranslationKey) {
		this.lnNameTranslationKey = lnNameTranslationKey;
	}

}
