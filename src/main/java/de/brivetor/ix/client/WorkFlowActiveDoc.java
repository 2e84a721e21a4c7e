/*
 * Holds one workflow node record as a plain serializable value: int and String fields, each read
 * by a getter and written by a setter. Most setters also OR a distinct single-bit constant into
 * the inherited changedMembers mask, so the mask records which fields were written through a
 * setter; for example, setFlowId followed by setName adds 1 | 8 = 9. The setters for succType, the
 * twenty succ_N fields and the flow-name, name and comment translation keys set no bit, so writes
 * to them leave the mask unchanged. Most String getters turn a null field into "" and store it,
 * while getNextServerId, getVersionTag, getReturnValue and getActiveAcl return null as stored. The
 * copy constructor carries over both the field values and the mask.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Suppresses compiler deprecation warnings for the whole class body and has no effect at run time.
 */
@SuppressWarnings("deprecation")
public class WorkFlowActiveDoc extends ValueClass implements Serializable {
	/**
	 * Fixed serialization id: a stream written by one build stays readable by another only while
	 * this value matches. Changing it makes older serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1807635378l;
	
	/**
	 * flowId and nodeId are the first two tracked fields, with mask bits 1 and 2; flowName and
	 * name follow with 4 and 8.
	 */
	protected int flowId;
	protected int nodeId;
	protected String flowName;
	protected String name;
	/**
	 * succType is copied and has accessors, but setSuccType sets no change bit.
	 */
	protected int nodeType;
	protected int succType;
	protected int department;
	protected int alertTo;
	protected int alertFromBegin;
	protected int alertWait;
	/**
	 * yNCondition and condition use bits 0x200 and 0x400, and their getters never return null.
	 */
	protected String yNCondition;
	protected String condition;
	protected String comment;
	/**
	 * The twenty succ_N fields are reached only through getSucc_Dummy_N and setSucc_Dummy_N. None
	 * of those setters touches the mask, so a caller that relies on the mask will not see edits to
	 * them.
	 */
	protected int succ_0;
	protected int succ_1;
	protected int succ_2;
	protected int succ_3;
	protected int succ_4;
	protected int succ_5;
	protected int succ_6;
	protected int succ_7;
	protected int succ_8;
	protected int succ_9;
	protected int succ_10;
	protected int succ_11;
	protected int succ_12;
	protected int succ_13;
	protected int succ_14;
	protected int succ_15;
	protected int succ_16;
	protected int succ_17;
	protected int succ_18;
	protected int succ_19;
	/**
	 * locked, posX, posY, onActivate, onTerminate and nodeFlags continue the bit sequence from
	 * 0x1000 to 0x20000, doubling once per field in declaration order.
	 */
	protected int locked;
	protected int posX;
	protected int posY;
	protected String onActivate;
	protected String onTerminate;
	protected int nodeFlags;
	
	/**
	 * The bits in this group run from 0x40000 for eloObjId up to 0x8000000 for tag.
	 */
	protected int eloObjId;
	protected int lockId;
	protected int isNext;
	protected int activate;
	protected int terminate;
	protected int inUseDate;
	protected int completionDate;
	protected int templateId;
	protected String userTerminate;
	protected int tag;
	
	/**
	 * designDepartment starts at 0x10000000. From delayDate (0x100000000, that is 2^32) on, the
	 * constants exceed the int range and must be written as long literals.
	 */
	protected int designDepartment;
	protected int moveCyclePosX;
	protected int department2;
	protected int delayDays;
	protected int delayDate;
	protected int deleted;
	protected int prio;
	protected int userDelayDate;
	
	/**
	 * versionId through alertWait3 take bits 0x1000000000 to 0x20000000000 in declaration order.
	 */
	protected int versionId;
	protected String versionName;
	protected int alertTo2;
	protected int alertWait2;
	protected int alertTo3;
	protected int alertWait3;

	/**
	 * nextServerId and versionTag keep null, because their getters return the field unchanged,
	 * unlike most other String getters here.
	 */
	protected String nextServerId;
	protected String versionTag;
	protected int versionUserId;
	protected int versionCreateDate;
	protected String iconId;
	protected String formSpec;
	/**
	 * The three translation keys declared here have setters that mark no change bit.
	 * labelTranslationKey, declared further down, does mark one.
	 */
	protected String flowNameTranslationKey;
	protected String nameTranslationKey;
	protected String commentTranslationKey;
	protected String label;
	protected String properties;
	protected int departmentGroup;
	/**
	 * retVal (int) and returnValue (String) are separate fields with separate bits,
	 * 0x40000000000000 and 0x80000000000000.
	 */
	protected int retVal;
	protected String returnValue;
	protected int subWorkflow;
	
	protected String labelTranslationKey;
	protected int subWorkflowTemplate;
	
	/**
	 * activeAcl carries the highest bit any setter here uses, and its getter may return null.
	 */
	protected String activeAcl;
	
	/**
	 * Leaves every int at 0 and every String at null; the mask starts at whatever the superclass
	 * gives it.
	 */
	public WorkFlowActiveDoc() { }
	
	/**
	 * Copies the mask first, so the new object reports the same fields as changed as rhs does.
	 * Strings are shared by reference, which cannot leak edits because String is immutable. A null
	 * rhs throws NullPointerException on the first access.
	 */
	public WorkFlowActiveDoc(WorkFlowActiveDoc rhs) {
		changedMembers = rhs.changedMembers;

		this.flowId = rhs.flowId;
		this.nodeId = rhs.nodeId;
		this.flowName = rhs.flowName;
		this.name = rhs.name;
		this.nodeType = rhs.nodeType;
		this.succType = rhs.succType;
		this.department = rhs.department;
		this.alertTo = rhs.alertTo;
		this.alertFromBegin = rhs.alertFromBegin;
		this.alertWait = rhs.alertWait;
		this.yNCondition = rhs.yNCondition;
		this.condition = rhs.condition;
		this.comment = rhs.comment;
		this.succ_0 = rhs.succ_0;
		this.succ_1 = rhs.succ_1;
		this.succ_2 = rhs.succ_2;
		this.succ_3 = rhs.succ_3;
		this.succ_4 = rhs.succ_4;
		this.succ_5 = rhs.succ_5;
		this.succ_6 = rhs.succ_6;
		this.succ_7 = rhs.succ_7;
		this.succ_8 = rhs.succ_8;
		this.succ_9 = rhs.succ_9;
		this.succ_10 = rhs.succ_10;
		this.succ_11 = rhs.succ_11;
		this.succ_12 = rhs.succ_12;
		this.succ_13 = rhs.succ_13;
		this.succ_14 = rhs.succ_14;
		this.succ_15 = rhs.succ_15;
		this.succ_16 = rhs.succ_16;
		this.succ_17 = rhs.succ_17;
		this.succ_18 = rhs.succ_18;
		this.succ_19 = rhs.succ_19;
		this.locked = rhs.locked;
		this.posX = rhs.posX;
		this.posY = rhs.posY;
		this.onActivate = rhs.onActivate;
		this.onTerminate = rhs.onTerminate;
		this.nodeFlags = rhs.nodeFlags;
		
		this.eloObjId = rhs.eloObjId;
		this.lockId = rhs.lockId;
		this.isNext = rhs.isNext;
		this.activate = rhs.activate;
		this.terminate = rhs.terminate;
		this.inUseDate = rhs.inUseDate;
		this.completionDate = rhs.completionDate;
		this.templateId = rhs.templateId;
		this.userTerminate = rhs.userTerminate;
		this.tag = rhs.tag;
		
		this.designDepartment = rhs.designDepartment;
		this.moveCyclePosX = rhs.moveCyclePosX;
		this.department2 = rhs.department2;
		this.delayDays = rhs.delayDays;
		this.delayDate = rhs.delayDate;
		this.deleted = rhs.deleted;
		this.prio = rhs.prio;
		this.userDelayDate = rhs.userDelayDate;
		
		this.versionId = rhs.versionId;
		this.versionName = rhs.versionName;
		this.alertTo2 = rhs.alertTo2;
		this.alertWait2 = rhs.alertWait2;
		this.alertTo3 = rhs.alertTo3;
		this.alertWait3 = rhs.alertWait3;
		
		this.nextServerId = rhs.nextServerId;
		this.versionTag = rhs.versionTag;
		this.versionUserId = rhs.versionUserId;
		this.versionCreateDate = rhs.versionCreateDate;
		this.iconId = rhs.iconId;
		this.formSpec = rhs.formSpec;
		this.flowNameTranslationKey = rhs.flowNameTranslationKey;
		this.nameTranslationKey = rhs.nameTranslationKey;
		this.commentTranslationKey = rhs.commentTranslationKey;
		this.label = rhs.label;
		this.properties = rhs.properties;
		this.departmentGroup = rhs.departmentGroup;
		this.retVal = rhs.retVal;
		// The last few assignments do not follow declaration order; the order has no effect
		// because each assignment is independent.
		this.subWorkflow = rhs.subWorkflow;
		this.subWorkflowTemplate = rhs.subWorkflowTemplate;
		this.returnValue = rhs.returnValue;
		this.labelTranslationKey = rhs.labelTranslationKey;
		this.activeAcl = rhs.activeAcl;
	}
	

	public int getActivate() {
		return activate;
	}
	
	/**
	 * Marks bit 0x200000. Like every tracked setter, it sets the bit even when the new value
	 * equals the current one.
	 */
	public void setActivate(int activate) {
		this.activate = activate;
		this.changedMembers |= 0x200000L;
	}

	public int getAlertFromBegin() {
		return alertFromBegin;
	}

	public void setAlertFromBegin(int alertFromBegin) {
		// 0x80 sits between alertTo (0x40) and alertWait (0x100), following field declaration
		// order rather than the alphabetical order of the methods.
		this.alertFromBegin = alertFromBegin;
		this.changedMembers |= 0x80L;
	}

	public int getAlertTo() {
		return alertTo;
	}

	public void setAlertTo(int alertTo) {
		this.alertTo = alertTo;
		this.changedMembers |= 0x40L;
	}

	public int getAlertWait() {
		return alertWait;
	}

	public void setAlertWait(int alertWait) {
		this.alertWait = alertWait;
		this.changedMembers |= 0x100L;
	}

	/**
	 * Replaces null with "" and writes it back to the field without setting the change bit, so a
	 * read can change the stored value but never the mask. On a fresh object, getComment() returns
	 * "" and comment stays non-null afterwards.
	 */
	public String getComment() {
		if(comment == null) {
			comment = "";
		}
		return comment;
	}
	
	public void setComment(String comment) {
		this.comment = comment;
		this.changedMembers |= 0x800L;
	}

	public int getCompletionDate() {
		return completionDate;
	}
	
	public void setCompletionDate(int completionDate) {
		this.completionDate = completionDate;
		this.changedMembers |= 0x1000000L;
	}

	public String getCondition() {
		if(condition == null) {
			condition = "";
		}
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
		this.changedMembers |= 0x400L;
	}

	public int getDelayDate() {
		return delayDate;
	}

	public void setDelayDate(int delayDate) {
		this.delayDate = delayDate;
		// 0x100000000 is 2^32, the first bit past the int range.
		this.changedMembers |= 0x100000000L;
	}

	public int getDelayDays() {
		return delayDays;
	}

	public void setDelayDays(int delayDays) {
		this.delayDays = delayDays;
		this.changedMembers |= 0x80000000L;
	}

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
		this.changedMembers |= 0x200000000L;
	}

	public int getDepartment() {
		return department;
	}

	public void setDepartment(int department) {
		this.department = department;
		this.changedMembers |= 0x20L;
	}

	public int getDepartment2() {
		return department2;
	}

	public void setDepartment2(int department2) {
		this.department2 = department2;
		this.changedMembers |= 0x40000000L;
	}

	public int getDesignDepartment() {
		return designDepartment;
	}

	public void setDesignDepartment(int designDepartment) {
		this.designDepartment = designDepartment;
		this.changedMembers |= 0x10000000L;
	}

	public int getEloObjId() {
		return eloObjId;
	}

	public void setEloObjId(int eloObjId) {
		this.eloObjId = eloObjId;
		this.changedMembers |= 0x40000L;
	}

	public int getFlowId() {
		return flowId;
	}

	public void setFlowId(int flowId) {
		this.flowId = flowId;
		// Bit 1 is the lowest bit of the mask.
		this.changedMembers |= 1L;
	}

	public String getFlowName() {
		if(flowName == null) {
			flowName = "";
		}
		return flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
		this.changedMembers |= 4L;
	}

	public int getInUseDate() {
		return inUseDate;
	}

	public void setInUseDate(int inUseDate) {
		// Uses 0x800000, one step above terminate (0x400000) and one below completionDate
		// (0x1000000).
		this.inUseDate = inUseDate;
		this.changedMembers |= 0x800000L;
	}

	public int getIsNext() {
		return isNext;
	}

	public void setIsNext(int isNext) {
		this.isNext = isNext;
		this.changedMembers |= 0x100000L;
	}

	public int getLockId() {
		return lockId;
	}

	public void setLockId(int lockId) {
		this.lockId = lockId;
		this.changedMembers |= 0x80000L;
	}

	public int getLocked() {
		return locked;
	}

	public void setLocked(int locked) {
		this.locked = locked;
		this.changedMembers |= 0x1000L;
	}

	public int getMoveCyclePosX() {
		return moveCyclePosX;
	}

	public void setMoveCyclePosX(int moveCyclePosX) {
		this.moveCyclePosX = moveCyclePosX;
		this.changedMembers |= 0x20000000L;
	}

	public String getName() {
		if(name == null) {
			name = "";
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
		this.changedMembers |= 8L;
	}

	public int getNodeFlags() {
		return nodeFlags;
	}

	public void setNodeFlags(int nodeFlags) {
		this.nodeFlags = nodeFlags;
		this.changedMembers |= 0x20000L;
	}

	public int getNodeId() {
		return nodeId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
		this.changedMembers |= 2L;
	}

	public int getNodeType() {
		return nodeType;
	}

	public void setNodeType(int nodeType) {
		this.nodeType = nodeType;
		this.changedMembers |= 0x10L;
	}


	public String getOnActivate() {
		if(onActivate == null) {
			onActivate = "";
		}
		return onActivate;
	}

	public void setOnActivate(String onActivate) {
		this.onActivate = onActivate;
		this.changedMembers |= 0x8000L;
	}

	public String getOnTerminate() {
		if(onTerminate == null) {
			onTerminate = "";
		}
		return onTerminate;
	}

	public void setOnTerminate(String onTerminate) {
		this.onTerminate = onTerminate;
		this.changedMembers |= 0x10000L;
	}

	public int getPosX() {
		return posX;
	}

	public void setPosX(int posX) {
		this.posX = posX;
		this.changedMembers |= 0x2000L;
	}

	public int getPosY() {
		return posY;
	}

	public void setPosY(int posY) {
		this.posY = posY;
		this.changedMembers |= 0x4000L;
	}

	public int getPrio() {
		return prio;
	}

	public void setPrio(int prio) {
		this.prio = prio;
		this.changedMembers |= 0x400000000L;
	}

	public int getSuccType() {
		return succType;
	}

	/**
	 * No change bit is set here, unlike the neighbouring setters.
	 */
	public void setSuccType(int succType) {
		this.succType = succType;
	}

	public int getSucc_Dummy_0() {
		return succ_0;
	}

	/**
	 * Stores succ_0 only and sets no mask bit; the same holds for every setSucc_Dummy_N below.
	 */
	public void setSucc_Dummy_0(int succ_0) {
		this.succ_0 = succ_0;
	}

	public int getSucc_Dummy_1() {
		return succ_1;
	}

	public void setSucc_Dummy_1(int succ_1) {
		this.succ_1 = succ_1;
	}

	/**
	 * The succ accessors are ordered by the text of their suffix (0, 1, 10 to 19, 2 to 9), not by
	 * number.
	 */
	public int getSucc_Dummy_10() {
		return succ_10;
	}

	public void setSucc_Dummy_10(int succ_10) {
		this.succ_10 = succ_10;
	}

	public int getSucc_Dummy_11() {
		return succ_11;
	}

	public void setSucc_Dummy_11(int succ_11) {
		this.succ_11 = succ_11;
	}

	public int getSucc_Dummy_12() {
		return succ_12;
	}

	public void setSucc_Dummy_12(int succ_12) {
		this.succ_12 = succ_12;
	}

	public int getSucc_Dummy_13() {
		return succ_13;
	}

	public void setSucc_Dummy_13(int succ_13) {
		this.succ_13 = succ_13;
	}

	public int getSucc_Dummy_14() {
		return succ_14;
	}

	public void setSucc_Dummy_14(int succ_14) {
		this.succ_14 = succ_14;
	}

	public int getSucc_Dummy_15() {
		return succ_15;
	}

	public void setSucc_Dummy_15(int succ_15) {
		this.succ_15 = succ_15;
	}

	public int getSucc_Dummy_16() {
		return succ_16;
	}

	public void setSucc_Dummy_16(int succ_16) {
		this.succ_16 = succ_16;
	}

	public int getSucc_Dummy_17() {
		return succ_17;
	}

	public void setSucc_Dummy_17(int succ_17) {
		this.succ_17 = succ_17;
	}

	public int getSucc_Dummy_18() {
		return succ_18;
	}

	public void setSucc_Dummy_18(int succ_18) {
		this.succ_18 = succ_18;
	}

	public int getSucc_Dummy_19() {
		return succ_19;
	}

	public void setSucc_Dummy_19(int succ_19) {
		this.succ_19 = succ_19;
	}

	public int getSucc_Dummy_2() {
		return succ_2;
	}

	public void setSucc_Dummy_2(int succ_2) {
		this.succ_2 = succ_2;
	}

	public int getSucc_Dummy_3() {
		return succ_3;
	}

	public void setSucc_Dummy_3(int succ_3) {
		this.succ_3 = succ_3;
	}

	public int getSucc_Dummy_4() {
		return succ_4;
	}

	public void setSucc_Dummy_4(int succ_4) {
		this.succ_4 = succ_4;
	}

	public int getSucc_Dummy_5() {
		return succ_5;
	}

	public void setSucc_Dummy_5(int succ_5) {
		this.succ_5 = succ_5;
	}

	public int getSucc_Dummy_6() {
		return succ_6;
	}

	public void setSucc_Dummy_6(int succ_6) {
		this.succ_6 = succ_6;
	}

	public int getSucc_Dummy_7() {
		return succ_7;
	}

	public void setSucc_Dummy_7(int succ_7) {
		this.succ_7 = succ_7;
	}

	public int getSucc_Dummy_8() {
		return succ_8;
	}

	public void setSucc_Dummy_8(int succ_8) {
		this.succ_8 = succ_8;
	}

	public int getSucc_Dummy_9() {
		return succ_9;
	}

	public void setSucc_Dummy_9(int succ_9) {
		this.succ_9 = succ_9;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
		this.changedMembers |= 0x8000000L;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
		this.changedMembers |= 0x2000000L;
	}

	public int getTerminate() {
		return terminate;
	}

	/**
	 * The parameter name differs from the field, and the value is stored in terminate under bit
	 * 0x400000.
	 */
	public void setTerminate(int terminated) {
		this.terminate = terminated;
		this.changedMembers |= 0x400000L;
	}

	public String getUserTerminate() {
		if(userTerminate == null) {
			userTerminate = "";
		}
		return userTerminate;
	}

	public void setUserTerminate(String userTerminate) {
		this.userTerminate = userTerminate;
		this.changedMembers |= 0x4000000L;
	}

	public String getYNCondition() {
		if(yNCondition == null) {
			yNCondition = "";
		}
		return yNCondition;
	}

	public void setYNCondition(String yNCondition) {
		this.yNCondition = yNCondition;
		this.changedMembers |= 0x200L;
	}

	public int getUserDelayDate() {
		return userDelayDate;
	}

	public void setUserDelayDate(int userDelayDate) {
		this.userDelayDate = userDelayDate;
		this.changedMembers |= 0x800000000L;
	}

	
	public int getVersionId(){
		return versionId;
	}
	
	public void setVersionId(int versionId){
		this.versionId = versionId;
		this.changedMembers |= 0x1000000000L;
	}

	public String getVersionName(){
		if(versionName == null) {
			versionName = "";
		}
		return versionName;
	}
	
	public void setVersionName(String versionName){
		this.versionName = versionName;
		this.changedMembers |= 0x2000000000L;
	}

	public int getAlertTo2() {
		return alertTo2;
	}

	public void setAlertTo2(int alertTo2) {
		this.alertTo2 = alertTo2;
		this.changedMembers |= 0x4000000000L;
	}

	public int getAlertWait2() {
		return alertWait2;
	}

	public void setAlertWait2(int alertWait2) {
		this.alertWait2 = alertWait2;
		this.changedMembers |= 0x8000000000L;
	}

	public int getAlertTo3() {
		return alertTo3;
	}

	public void setAlertTo3(int alertTo3) {
		this.alertTo3 = alertTo3;
		this.changedMembers |= 0x10000000000L;
	}

	public int getAlertWait3() {
		return alertWait3;
	}

	public void setAlertWait3(int alertWait3) {
		this.alertWait3 = alertWait3;
		this.changedMembers |= 0x20000000000L;
	}

	
	public String getNextServerId() {
		// Returns null when unset, in contrast to getIconId and the other defaulting getters.
		return nextServerId;
	}
	
	public void setNextServerId(String nextServerId) {
		this.nextServerId = nextServerId;
		this.changedMembers |= 0x40000000000L;
	}
	
	public String getVersionTag() {
		return versionTag;
	}

	public void setVersionTag(String versionTag) {
		this.versionTag = versionTag;
		this.changedMembers |= 0x80000000000L;
	}
	
	public int getVersionUserId() {
		return versionUserId;
	}

	public void setVersionUserId(int versionUserId) {
		this.versionUserId = versionUserId;
		this.changedMembers |= 0x100000000000L;
	}

	public int getVersionCreateDate() {
		return versionCreateDate;
	}

	public void setVersionCreateDate(int versionCreateDate) {
		this.versionCreateDate = versionCreateDate;
		this.changedMembers |= 0x200000000000L;
	}

	public String getIconId() {
		if(iconId == null){
			iconId = "";
		}
		return iconId;
	}

	public void setIconId(String iconId) {
		// The bit is set before the field is assigned; on a single thread the result is the same
		// as the reverse order.
		this.changedMembers |= 0x400000000000L;
		this.iconId = iconId;
	}
	
	public String getFormSpec() {
		if(formSpec == null){
			formSpec = "";
		}
		return formSpec;
	}

	public void setFormSpec(String formSpec) {
		this.changedMembers |= 0x800000000000L;
		this.formSpec = formSpec;
	}
	
	public String getFlowNameTranslationKey() {
		if(flowNameTranslationKey == null){
			flowNameTranslationKey = "";
		}
		return flowNameTranslationKey;
	}

	public void setFlowNameTranslationKey(String flowNameTranslationKey) {
		// Stores the key without touching the mask; setNameTranslationKey and
		// setCommentTranslationKey behave the same way.
		this.flowNameTranslationKey = flowNameTranslationKey;
	}
	
	public String getNameTranslationKey() {
		if(nameTranslationKey == null){
			nameTranslationKey = "";
		}
		return nameTranslationKey;
	}

	public void setNameTranslationKey(String nameTranslationKey) {
		this.nameTranslationKey = nameTranslationKey;
	}
	
	public String getCommentTranslationKey() {
		if(commentTranslationKey == null){
			commentTranslationKey = "";
		}
		return commentTranslationKey;
	}

	public void setCommentTranslationKey(String commentTranslationKey) {
		this.commentTranslationKey = commentTranslationKey;
	}

	public String getLabel() {
		if(label == null) {
			label = "";
		}
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
		// 0x8000000000000 equals 2^51.
		this.changedMembers |= 0x8000000000000L;
	}

	public String getProperties() {
		if(properties == null){
			properties = "";
		}
		return properties;
	}

	public void setProperties(String properties) {
		this.properties = properties;
		this.changedMembers |= 0x10000000000000L;
	}

	public int getDepartmentGroup() {
		return departmentGroup;
	}

	public void setDepartmentGroup(int departmentGroup) {
		this.departmentGroup = departmentGroup;
		this.changedMembers |= 0x20000000000000L;
	}

	public int getRetVal() {
		return retVal;
	}

	public void setRetVal(int retVal) {
		this.retVal = retVal;
		this.changedMembers |= 0x40000000000000L;
	}

	/**
	 * No null defaulting here, so callers may get null back.
	 */
	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
		// Marks 2^55, separate from the retVal bit just below it, so the two return fields are
		// tracked independently.
		this.changedMembers |= 0x80000000000000L;
	}

	public int getSubWorkflow() {
		return subWorkflow;
	}

	public void setSubWorkflow(int subWorkflow) {
		this.subWorkflow = subWorkflow;
		this.changedMembers |= 0x100000000000000L;
	}

	public String getLabelTranslationKey() {
		if(labelTranslationKey == null) {
			labelTranslationKey = "";
		}
		return labelTranslationKey;
	}

	public void setLabelTranslationKey(String labelTranslationKey) {
		this.labelTranslationKey = labelTranslationKey;
		// Unlike the other three translation-key setters, this one marks a bit, 2^57.
		this.changedMembers |= 0x200000000000000L;
	}

	public int getSubWorkflowTemplate() {
		return subWorkflowTemplate;
	}

	public void setSubWorkflowTemplate(int subWorkflowTemplate) {
		this.subWorkflowTemplate = subWorkflowTemplate;
		this.changedMembers |= 0x400000000000000L;
	}

	public String getActiveAcl() {
		return activeAcl;
	}

	public void setActiveAcl(String activeAcl) {
		this.activeAcl = activeAcl;
		// 0x800000000000000 is 2^59, the largest constant this class ORs into the mask.
		this.changedMembers |= 0x800000000000000L;
	}
	
}
