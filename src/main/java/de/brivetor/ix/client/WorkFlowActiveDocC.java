package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * C-Klasse für WFDocument
 */
public class WorkFlowActiveDocC implements Serializable {

    /**
     * Changing this value makes Java serialization reject streams written with the old value. Only
     * the ln* instance fields are serialized; the mb* constants are static and never in the
     * stream.
     */
    private static final long serialVersionUID = 509854692l;

    /** flow id */
    public static final long mbFlowId = 1l;
    /** node id */
    public static final long mbNodeId = 2l;
    /** es wird flowName verwendet */
    public static final long mbFlowName = 4l;
    /** Laenge von flowName */
    protected int lnFlowName;
    /** es wird name verwendet */
    public static final long mbName = 8l;
    /** Laenge von name */
    protected int lnName;
    /** node type */
    public static final long mbNodeType = 16l;
    /** department */
    public static final long mbDepartment = 32l;
    /** alert to */
    public static final long mbAlertTo = 64l;
    /** alert from begin */
    public static final long mbAlertFromBegin = 128l;
    /** alert wait */
    public static final long mbAlertWait = 256l;
    /** es wird ynCondition verwendet */
    public static final long mbYNCondition = 512l;
    /** Laenge von ynCondition */
    protected int lnYNCondition;
    /** es wird condition verwendet */
    public static final long mbCondition = 1024l;
    /** Laenge von condition */
    protected int lnCondition;
    /** es wird comment verwendet */
    public static final long mbComment = 2048l;
    /** Laenge von comment */
    protected int lnComment;
    /** ist dieser Knoten gesperrt? */
    public static final long mbLocked = 4096l;
    /** Position X */
    public static final long mbPosX = 8192l;
    /** Position Y */
    public static final long mbPosY = 16384l;
    /** es wird onActivate verwendet */
    public static final long mbOnActivate = 32768l;
    /** Laenge von onActivate */
    protected int lnOnActivate;
    /** es wird onTerminate verwendet */
    public static final long mbOnTerminate = 65536l;
    /** Laenge von onTerminate */
    protected int lnOnTerminate;
    /** flags */
    public static final long mbNodeFlags = 131072l;
    /** elo obj id */
    public static final long mbEloObjId = 262144l;
    /** lock id */
    public static final long mbLockId = 524288l;
    /** Flag um Navigation zu erleichtern */
    public static final long mbIsNext = 1048576l;
    /** Aktivier-Zeitpunkt */
    public static final long mbActivate = 2097152l;
    /** Terminierungs-Zeitpunkt */
    public static final long mbTerminate = 4194304l;
    /** in use date */
    public static final long mbInUseDate = 8388608l;
    /** completion date */
    public static final long mbCompletionDate = 16777216l;
    /** Id des Vorlagendokuments */
    public static final long mbTemplateId = 33554432l;
    /** es wird userTerminate verwendet */
    public static final long mbUserTerminate = 67108864l;
    /** Laenge von userTerminate */
    protected int lnUserTerminate;
    /** tag */
    public static final long mbTag = 134217728l;
    /** design-department */
    public static final long mbDesignDepartment = 268435456l;
    /** move cycle pos x */
    public static final long mbMoveCyclePosX = 536870912l;
    /** department2 */
    public static final long mbDepartment2 = 1073741824l;
    /** delay days */
    public static final long mbDelayDays = 2147483648l;
    /** delay date */
    public static final long mbDelayDate = 4294967296l;
    /** Ist das Dokument geloescht? */
    public static final long mbDeleted = 8589934592l;
    /** Prioritaet des Knotens */
    public static final long mbPrio = 17179869184l;
    /** Wiedervorlagedatum */
    public static final long mbUserDelayDate = 34359738368l;
    /** Version id */
    public static final long mbVersionId = 68719476736l;
    /** es wird versionName verwendet */
    public static final long mbVersionName = 137438953472l;
    /** Laenge von versionName */
    protected int lnVersionName;
    /** alert to 2 */
    public static final long mbAlertTo2 = 274877906944l;
    /** alert wait 2 */
    public static final long mbAlertWait2 = 549755813888l;
    /** alert to 3 */
    public static final long mbAlertTo3 = 1099511627776l;
    /** alert wait 3 */
    public static final long mbAlertWait3 = 2199023255552l;
    /** Next server */
    public static final long mbNextServerId = 4398046511104l;
    /** Laenge von nextServerId */
    protected int lnNextServerId;
    /** Optimistic locking versionstag */
    public static final long mbVersionTag = 8796093022208l;
    /** Laenge von versionTag */
    protected int lnVersionTag;
    /** Optimistic locking user ID */
    public static final long mbVersionUserId = 17592186044416l;
    /** Optimistic locking versionsdatum */
    public static final long mbVersionCreateDate = 35184372088832l;
    /** IconId */
    public static final long mbIconId = 70368744177664l;
    /** Laenge von iconId */
    protected int lnIconId;
    /** Formularspezifikation */
    public static final long mbFormSpec = 140737488355328l;
    /** Laenge von formSpec */
    protected int lnFormSpec;
    /**
     * es wird flowNameTranslationKey verwendet
     * 
     * Übersetzungsschlüssel für den Workflow-Namen
     */
    public static final long mbFlowNameTranslationKey = 281474976710656l;
    /** Laenge von flowNameTranslationKey */
    protected int lnFlowNameTranslationKey;
    /**
     * es wird nameTranslationKey verwendet
     * 
     * Übersetzungsschlüssel für den Namen des Knotens
     */
    public static final long mbNameTranslationKey = 562949953421312l;
    /** Laenge von nameTranslationKey */
    protected int lnNameTranslationKey;
    /**
     * es wird commentTranslationKey verwendet
     * 
     * Übersetzungsschlüssel für den Kommentar des Knotens
     */
    public static final long mbCommentTranslationKey = 1125899906842624l;
    /** Laenge von commentTranslationKey */
    protected int lnCommentTranslationKey;
    /**
     * es wird label verwendet
     * 
     * Tooltip für Knoten
     */
    public static final long mbLabel = 2251799813685248l;
    /** Laenge von label */
    protected int lnLabel;
    /**
     * es wird properties verwendet
     * 
     * Property values of this node
     */
    public static final long mbProperties = 4503599627370496l;
    /** Laenge von properties */
    protected int lnProperties;
    /** department group */
    public static final long mbDepartmentGroup = 9007199254740992l;
    /** return value */
    public static final long mbRetVal = 18014398509481984l;
    /** returnValue wird anstelle von retVal verwendet */
    public static final long mbReturnValue = 36028797018963968l;
    /** Laenge von returnValue */
    protected int lnReturnValue;
    /** subWorkflow */
    public static final long mbSubWorkflow = 72057594037927936l;
    /** es wird labelTranslationKey verwendet */
    public static final long mbLabelTranslationKey = 144115188075855872l;
    /** Laenge von labelTranslationKey */
    protected int lnLabelTranslationKey;
    /** subWorkflowTemplate */
    public static final long mbSubWorkflowTemplate = 288230376151711744l;
    /** data for access control */
    public static final long mbActiveAcl = 576460752303423488l;
    /** Laenge von activeAcl */
    protected int lnActiveAcl;    
    /** Selektiere alle Attribute */
    public static final long mbAllMembers = 1152921504606846975l;


    /**
     * Each mb* constant is a distinct single bit, starting at bit 0 with this flag. Flags combine
     * with bitwise OR into one long selection mask, for example mbFlowId | mbFlowName = 1 | 4 = 5.
     */
    public long getMbFlowId() {
	return mbFlowId;
    }

    /**
     * The mb* values are static final constants, so this setter discards its argument. The same
     * holds for every setMb* method below. A call compiles and returns normally but has no effect.
     */
    public void setMbFlowId(long mbFlowId) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    /**
     * Each getMb* method returns its static constant unchanged, whatever the state of the
     * instance. Two instances therefore always return the same flag values.
     */
    public long getMbNodeId() {
	return mbNodeId;
    }

    public void setMbNodeId(long mbNodeId) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbFlowName() {
	return mbFlowName;
    }

    public void setMbFlowName(long mbFlowName) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    /**
     * Each ln* field is paired with the mb* flag declared just before it, and only string-like
     * members have one. It defaults to 0 on a new instance and is carried through serialization.
     */
    public int getLnFlowName() {
	return lnFlowName;
    }

    /**
     * The value is stored as given, with no check for range or sign. A negative or zero length is
     * accepted the same way as any other int.
     */
    public void setLnFlowName(int lnFlowName) {
	this.lnFlowName = lnFlowName;
    }

    public long getMbName() {
	return mbName;
    }

    public void setMbName(long mbName) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    /**
     * The value returned here is only what a caller last set through setLnName, or 0 if it was
     * never set. Nothing in this class derives it from a string.
     */
    public int getLnName() {
	return lnName;
    }

    /**
     * Like every setLn* method, this only writes its own field. It does not touch or consult the
     * matching mb* flag.
     */
    public void setLnName(int lnName) {
	this.lnName = lnName;
    }

    public long getMbNodeType() {
	return mbNodeType;
    }

    public void setMbNodeType(long mbNodeType) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbDepartment() {
	return mbDepartment;
    }

    public void setMbDepartment(long mbDepartment) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbAlertTo() {
	return mbAlertTo;
    }

    public void setMbAlertTo(long mbAlertTo) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbAlertFromBegin() {
	return mbAlertFromBegin;
    }

    public void setMbAlertFromBegin(long mbAlertFromBegin) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbAlertWait() {
	return mbAlertWait;
    }

    public void setMbAlertWait(long mbAlertWait) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbYNCondition() {
	return mbYNCondition;
    }

    public void setMbYNCondition(long mbYNCondition) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnYNCondition() {
	return lnYNCondition;
    }

    public void setLnYNCondition(int lnYNCondition) {
	this.lnYNCondition = lnYNCondition;
    }

    public long getMbCondition() {
	return mbCondition;
    }

    public void setMbCondition(long mbCondition) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnCondition() {
	return lnCondition;
    }

    public void setLnCondition(int lnCondition) {
	this.lnCondition = lnCondition;
    }

    public long getMbComment() {
	return mbComment;
    }

    public void setMbComment(long mbComment) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnComment() {
	return lnComment;
    }

    public void setLnComment(int lnComment) {
	this.lnComment = lnComment;
    }

    /**
     * mbLocked is bit 12 (4096) and mbLockId is bit 19 (524288). They are separate bits, so either
     * can be selected without the other.
     */
    public long getMbLocked() {
	return mbLocked;
    }

    public void setMbLocked(long mbLocked) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbPosX() {
	return mbPosX;
    }

    public void setMbPosX(long mbPosX) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbPosY() {
	return mbPosY;
    }

    public void setMbPosY(long mbPosY) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbOnActivate() {
	return mbOnActivate;
    }

    public void setMbOnActivate(long mbOnActivate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnOnActivate() {
	return lnOnActivate;
    }

    public void setLnOnActivate(int lnOnActivate) {
	this.lnOnActivate = lnOnActivate;
    }

    public long getMbOnTerminate() {
	return mbOnTerminate;
    }

    public void setMbOnTerminate(long mbOnTerminate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnOnTerminate() {
	return lnOnTerminate;
    }

    public void setLnOnTerminate(int lnOnTerminate) {
	this.lnOnTerminate = lnOnTerminate;
    }

    public long getMbNodeFlags() {
	return mbNodeFlags;
    }

    public void setMbNodeFlags(long mbNodeFlags) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbEloObjId() {
	return mbEloObjId;
    }

    public void setMbEloObjId(long mbEloObjId) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbLockId() {
	return mbLockId;
    }

    public void setMbLockId(long mbLockId) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    /**
     * mbIsNext is bit 20 (1048576). Like the other flags, it is a selector bit for a member and
     * carries no data of its own in this class.
     */
    public long getMbIsNext() {
	return mbIsNext;
    }

    public void setMbIsNext(long mbIsNext) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbActivate() {
	return mbActivate;
    }

    public void setMbActivate(long mbActivate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbTerminate() {
	return mbTerminate;
    }

    public void setMbTerminate(long mbTerminate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbInUseDate() {
	return mbInUseDate;
    }

    public void setMbInUseDate(long mbInUseDate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbCompletionDate() {
	return mbCompletionDate;
    }

    public void setMbCompletionDate(long mbCompletionDate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbTemplateId() {
	return mbTemplateId;
    }

    public void setMbTemplateId(long mbTemplateId) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbUserTerminate() {
	return mbUserTerminate;
    }

    public void setMbUserTerminate(long mbUserTerminate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnUserTerminate() {
	return lnUserTerminate;
    }

    public void setLnUserTerminate(int lnUserTerminate) {
	this.lnUserTerminate = lnUserTerminate;
    }

    public long getMbTag() {
	return mbTag;
    }

    public void setMbTag(long mbTag) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbDesignDepartment() {
	return mbDesignDepartment;
    }

    public void setMbDesignDepartment(long mbDesignDepartment) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbMoveCyclePosX() {
	return mbMoveCyclePosX;
    }

    public void setMbMoveCyclePosX(long mbMoveCyclePosX) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbDepartment2() {
	return mbDepartment2;
    }

    public void setMbDepartment2(long mbDepartment2) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    /**
     * This is bit 31, which is 2147483648 and one past Integer.MAX_VALUE. Narrowing it, or any
     * later flag, to int changes the value, and the bit is lost from a mask. Every mb* constant
     * and getter stays long for this reason.
     */
    public long getMbDelayDays() {
	return mbDelayDays;
    }

    public void setMbDelayDays(long mbDelayDays) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    /**
     * This is bit 32 (4294967296), the first flag that needs the upper half of the long. Code that
     * stores masks in 32-bit columns or ints drops this flag and every later one.
     */
    public long getMbDelayDate() {
	return mbDelayDate;
    }

    public void setMbDelayDate(long mbDelayDate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbDeleted() {
	return mbDeleted;
    }

    public void setMbDeleted(long mbDeleted) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbPrio() {
	return mbPrio;
    }

    public void setMbPrio(long mbPrio) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbUserDelayDate() {
	return mbUserDelayDate;
    }

    public void setMbUserDelayDate(long mbUserDelayDate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbVersionId() {
	return mbVersionId;
    }

    /**
     * mbVersionId is bit 36 (68719476736). Together with mbVersionName (bit 37) it selects version
     * data independently of the rest of the node members.
     */
    public void setMbVersionId(long mbVersionId) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbVersionName() {
	return mbVersionName;
    }

    public void setMbVersionName(long mbVersionName) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnVersionName() {
	return lnVersionName;
    }

    public void setLnVersionName(int lnVersionName) {
	this.lnVersionName = lnVersionName;
    }

    public long getMbAlertTo2() {
	return mbAlertTo2;
    }

    public void setMbAlertTo2(long mbAlertTo2) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbAlertWait2() {
	return mbAlertWait2;
    }

    public void setMbAlertWait2(long mbAlertWait2) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbAlertTo3() {
	return mbAlertTo3;
    }

    public void setMbAlertTo3(long mbAlertTo3) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbAlertWait3() {
	return mbAlertWait3;
    }

    public void setMbAlertWait3(long mbAlertWait3) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbNextServerId() {
	return mbNextServerId;
    }

    public void setMbNextServerId(long mbNextServerId) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnNextServerId() {
	return lnNextServerId;
    }

    public void setLnNextServerId(int lnNextServerId) {
	this.lnNextServerId = lnNextServerId;
    }

    /**
     * The optimistic-locking flags are mbVersionTag (bit 43), mbVersionUserId (bit 44) and
     * mbVersionCreateDate (bit 45). They are separate bits, so each can be selected independently
     * of the others.
     */
    public long getMbVersionTag() {
	return mbVersionTag;
    }

    public void setMbVersionTag(long mbVersionTag) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnVersionTag() {
	return lnVersionTag;
    }

    public void setLnVersionTag(int lnVersionTag) {
	this.lnVersionTag = lnVersionTag;
    }

    public long getMbVersionUserId() {
	return mbVersionUserId;
    }

    public void setMbVersionUserId(long mbVersionUserId) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbVersionCreateDate() {
	return mbVersionCreateDate;
    }

    public void setMbVersionCreateDate(long mbVersionCreateDate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbIconId() {
	return mbIconId;
    }

    public void setMbIconId(long mbIconId) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnIconId() {
	return lnIconId;
    }

    public void setLnIconId(int lnIconId) {
	this.lnIconId = lnIconId;
    }

    public long getMbFormSpec() {
	return mbFormSpec;
    }

    public void setMbFormSpec(long mbFormSpec) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnFormSpec() {
	return lnFormSpec;
    }

    public void setLnFormSpec(int lnFormSpec) {
	this.lnFormSpec = lnFormSpec;
    }

    /**
     * The translation-key flags each use their own bit: bit 48 for the flow name, 49 for the node
     * name, 50 for the comment and 57 for the label. Selecting a name does not imply selecting its
     * translation key, or the other way round.
     */
    public long getMbFlowNameTranslationKey() {
	return mbFlowNameTranslationKey;
    }

    public void setMbFlowNameTranslationKey(long mbFlowNameTranslationKey) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnFlowNameTranslationKey() {
	return lnFlowNameTranslationKey;
    }

    public void setLnFlowNameTranslationKey(int lnFlowNameTranslationKey) {
	this.lnFlowNameTranslationKey = lnFlowNameTranslationKey;
    }

    public long getMbNameTranslationKey() {
	return mbNameTranslationKey;
    }

    public void setMbNameTranslationKey(long mbNameTranslationKey) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnNameTranslationKey() {
	return lnNameTranslationKey;
    }

    public void setLnNameTranslationKey(int lnNameTranslationKey) {
	this.lnNameTranslationKey = lnNameTranslationKey;
    }

    public long getMbCommentTranslationKey() {
	return mbCommentTranslationKey;
    }

    public void setMbCommentTranslationKey(long mbCommentTranslationKey) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnCommentTranslationKey() {
	return lnCommentTranslationKey;
    }

    public void setLnCommentTranslationKey(int lnCommentTranslationKey) {
	this.lnCommentTranslationKey = lnCommentTranslationKey;
    }

    public long getMbLabel() {
	return mbLabel;
    }

    public void setMbLabel(long mbLabel) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnLabel() {
	return lnLabel;
    }

    public void setLnLabel(int lnLabel) {
	this.lnLabel = lnLabel;
    }

    public long getMbProperties() {
	return mbProperties;
    }

    public void setMbProperties(long mbProperties) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnProperties() {
	return lnProperties;
    }

    public void setLnProperties(int lnProperties) {
	this.lnProperties = lnProperties;
    }

    /**
     * mbDepartmentGroup is bit 53 (9007199254740992). It is independent of mbDepartment (bit 5),
     * mbDepartment2 (bit 30) and mbDesignDepartment (bit 28).
     */
    public long getMbDepartmentGroup() {
	return mbDepartmentGroup;
    }

    public void setMbDepartmentGroup(long mbDepartmentGroup) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbRetVal() {
	return mbRetVal;
    }

    public void setMbRetVal(long mbRetVal) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    /**
     * mbRetVal (bit 54) and mbReturnValue (bit 55) are distinct bits, and each can be set without
     * the other. Only mbReturnValue has an ln* length field.
     */
    public long getMbReturnValue() {
	return mbReturnValue;
    }

    public void setMbReturnValue(long mbReturnValue) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnReturnValue() {
	return lnReturnValue;
    }

    public void setLnReturnValue(int lnReturnValue) {
	this.lnReturnValue = lnReturnValue;
    }

    /**
     * mbSubWorkflow is bit 56 and mbSubWorkflowTemplate is bit 58, with the label translation key
     * at bit 57 between them. The bit positions follow declaration order, not grouping by topic.
     */
    public long getMbSubWorkflow() {
	return mbSubWorkflow;
    }

    public void setMbSubWorkflow(long mbSubWorkflow) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public long getMbLabelTranslationKey() {
	return mbLabelTranslationKey;
    }

    public void setMbLabelTranslationKey(long mbLabelTranslationKey) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnLabelTranslationKey() {
	return lnLabelTranslationKey;
    }

    public void setLnLabelTranslationKey(int lnLabelTranslationKey) {
	this.lnLabelTranslationKey = lnLabelTranslationKey;
    }

    public long getMbSubWorkflowTemplate() {
	return mbSubWorkflowTemplate;
    }

    public void setMbSubWorkflowTemplate(long mbSubWorkflowTemplate) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    /**
     * mbActiveAcl is bit 59 and is currently the highest single flag. A new flag would take bit 60
     * (1152921504606846976L), and mbAllMembers would then have to grow to cover it.
     */
    public long getMbActiveAcl() {
	return mbActiveAcl;
    }

    public void setMbActiveAcl(long mbActiveAcl) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

    public int getLnActiveAcl() {
	return lnActiveAcl;
    }

    public void setLnActiveAcl(int lnActiveAcl) {
	this.lnActiveAcl = lnActiveAcl;
    }

    /**
     * mbAllMembers is 2^60 - 1 = 1152921504606846975, which sets bits 0 through 59. That is
     * exactly the OR of every single-bit flag declared above. Bits 60 to 63 stay clear, so the
     * value is positive. A mask built with it selects every member known to this class, and
     * nothing beyond.
     */
    public long getMbAllMembers() {
	return mbAllMembers;
    }

    /**
     * Like the other setMb* methods, this setter ignores its argument. The value of mbAllMembers
     * can only change by editing the constant itself.
     */
    public void setMbAllMembers(long mbAllMembers) {
	/* Dieses Attribut ist schreibgeschützt! */
    }

}
