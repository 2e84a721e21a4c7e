/*
 * Holds the data of one workflow node entry as a serializable value object. It covers flow and
 * node ids and names, the linked object, the assigned user, owner and department, status flags,
 * date strings, time limits with two WFTimeLimit arrays, and translation keys. Instances are
 * filled through setters or built with the copy constructor, which gives the copy its own
 * WFTimeLimit arrays while sharing the other references. Many String getters swap a stored null
 * for "" and keep it, so reading them changes state. The form spec, label, properties and
 * translation-key getters return whatever is stored, including null.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WFCollectNode extends ValueClass implements Serializable {

	/**
	 * Part of Java serialization: changing this value makes instances serialized with the old
	 * value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1492908819L;
	protected int access;

	/**
	 * Null until set; getActivateDateIso replaces a null here with "" and stores it, so the field
	 * stays non-null until a setter assigns null again.
	 */
	protected String activateDateIso;

	protected boolean active;

	protected int flowId;

	protected String flowName;

	protected String inUseDateIso;

	protected int nodeId;

	protected String nodeName;

	protected String objGuid;

	protected int objId;

	protected int objType;

	protected int prio;

	protected String terminateDateIso;

	protected int userId;

	protected String userName;

	/**
	 * Set only through setOverTimeLimit; nothing in this class derives it from timeLimit,
	 * timeLimitIso or the escalation arrays.
	 */
	protected boolean overTimeLimit;

	protected String completionDateIso;

	protected String userDelayDateIso;

	protected String flowStatus;

	protected String timeLimitIso;

	/**
	 * The getter and setter hand this array over by reference, so it is shared with callers; only
	 * the copy constructor builds a separate array.
	 */
	protected WFTimeLimit[] timeLimitEscalations;

	protected int workflowOwnerId;

	protected String workflowOwnerName;

	protected int designDepartmentId;

	protected String designDepartmentName;

	protected String nodeComment;

	protected String objName;

	protected int timeLimit;

	protected int timeLimitUserId;

	protected String timeLimitUserName;

	/**
	 * Handled like timeLimitEscalations: shared through getter and setter, duplicated element by
	 * element only in the copy constructor.
	 */
	protected WFTimeLimit[] timeLimitsWorkflow;

	protected String activateDateWorkflowIso;

	/**
	 * Unlike the ISO date and name fields, this one gets no null-to-empty default, so getFormSpec
	 * can return null.
	 */
	protected String formSpec;
	
	/**
	 * Kept separately from overTimeLimit; each flag is set by its own setter and neither is
	 * computed from the other.
	 */
	protected boolean overTimeLimitAny;

	protected boolean hidden;

	protected String nodeNameTranslationKey;

	protected String nodeCommentTranslationKey;

	protected String flowNameTranslationKey;

	protected String label;
	
    protected String properties;
    
    protected int parentFlowId;
    
    protected String labelTranslationKey;
    
    protected int callNodeId;

	/**
	 * Constructor
	 */
	public WFCollectNode() {
	}

	/**
	 * Copy Constructor
	 */
	public WFCollectNode(WFCollectNode rhs) {
		// A null rhs throws NullPointerException on this first access. Primitive values are copied
		// and String references are shared; Strings are immutable, so sharing them does not tie
		// the two nodes together.
		this.access = rhs.access;
		this.activateDateIso = rhs.activateDateIso;
		this.active = rhs.active;
		this.flowId = rhs.flowId;
		this.flowName = rhs.flowName;
		this.inUseDateIso = rhs.inUseDateIso;
		this.nodeId = rhs.nodeId;
		this.nodeName = rhs.nodeName;
		this.objGuid = rhs.objGuid;
		this.objId = rhs.objId;
		this.objType = rhs.objType;
		this.prio = rhs.prio;
		this.terminateDateIso = rhs.terminateDateIso;
		this.userId = rhs.userId;
		this.userName = rhs.userName;
		this.overTimeLimit = rhs.overTimeLimit;
		this.completionDateIso = rhs.completionDateIso;
		this.userDelayDateIso = rhs.userDelayDateIso;
		this.flowStatus = rhs.flowStatus;
		this.timeLimitIso = rhs.timeLimitIso;
		this.timeLimit = rhs.timeLimit;
		this.timeLimitUserId = rhs.timeLimitUserId;
		this.timeLimitUserName = rhs.timeLimitUserName;
		// Builds a new array of the same length and fills it with new WFTimeLimit copies of each
		// element, so edits to the copy's entries do not reach rhs. A null array stays null, and
		// an empty one gives an empty array.
		if (rhs.timeLimitEscalations != null) {
			this.timeLimitEscalations = new WFTimeLimit[rhs.timeLimitEscalations.length];
			for (int i = 0; i < this.timeLimitEscalations.length; i++)
				this.timeLimitEscalations[i] = new WFTimeLimit(rhs.timeLimitEscalations[i]);
		}
		this.workflowOwnerId = rhs.workflowOwnerId;
		this.workflowOwnerName = rhs.workflowOwnerName;
		this.designDepartmentId = rhs.designDepartmentId;
		this.designDepartmentName = rhs.designDepartmentName;
		this.nodeComment = rhs.nodeComment;
		this.objName = rhs.objName;
		// Same per-element copy as for the escalations, keeping the workflow time limits of the
		// two nodes independent.
		if (rhs.timeLimitsWorkflow != null) {
			this.timeLimitsWorkflow = new WFTimeLimit[rhs.timeLimitsWorkflow.length];
			for (int i = 0; i < this.timeLimitsWorkflow.length; i++)
				this.timeLimitsWorkflow[i] = new WFTimeLimit(rhs.timeLimitsWorkflow[i]);
		}
		this.activateDateWorkflowIso = rhs.activateDateWorkflowIso;
		this.formSpec = rhs.formSpec;
		this.overTimeLimitAny = rhs.overTimeLimitAny;
		this.hidden = rhs.hidden;
		this.nodeNameTranslationKey = rhs.nodeNameTranslationKey;
		this.nodeCommentTranslationKey = rhs.nodeCommentTranslationKey;
		this.flowNameTranslationKey = rhs.flowNameTranslationKey;
		this.label = rhs.label;
		this.properties = rhs.properties;
		this.parentFlowId = rhs.parentFlowId;
		this.labelTranslationKey = rhs.labelTranslationKey;
		this.callNodeId = rhs.callNodeId;
	}

	/**
	 * Lazily normalises null to "" and writes it back, so a fresh node returns "" here and the
	 * field is no longer null afterwards.
	 */
	public String getActivateDateIso() {
		if (this.activateDateIso == null) {
			this.activateDateIso = "";
		}
		return this.activateDateIso;
	}

	/**
	 * Accepts null; the next getActivateDateIso call turns it back into "".
	 */
	public void setActivateDateIso(String activateDateIso) {
		this.activateDateIso = activateDateIso;
	}

	public boolean isActive() {
		return this.active;
	}

	/**
	 * The capitalised parameter is simply assigned to the active flag.
	 */
	public void setActive(boolean Active) {
		this.active = Active;
	}

	public int getFlowId() {
		return this.flowId;
	}

	public void setFlowId(int flowId) {
		this.flowId = flowId;
	}

	/**
	 * Same null-to-"" write-back as getActivateDateIso, so calling a getter on a freshly
	 * constructed node alters its fields.
	 */
	public String getFlowName() {
		if (this.flowName == null) {
			this.flowName = "";
		}
		return this.flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public String getInUseDateIso() {
		if (this.inUseDateIso == null) {
			this.inUseDateIso = "";
		}
		return this.inUseDateIso;
	}

	public void setInUseDateIso(String inUseDateIso) {
		this.inUseDateIso = inUseDateIso;
	}

	public int getNodeId() {
		return nodeId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}

	public String getNodeName() {
		if (this.nodeName == null) {
			this.nodeName = "";
		}
		return this.nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getObjGuid() {
		if (this.objGuid == null) {
			this.objGuid = "";
		}
		return this.objGuid;
	}

	public void setObjGuid(String objGuid) {
		this.objGuid = objGuid;
	}

	public int getObjId() {
		return this.objId;
	}

	public void setObjId(int objId) {
		this.objId = objId;
	}

	public int getObjType() {
		return this.objType;
	}

	public void setObjType(int objType) {
		this.objType = objType;
	}

	public int getPrio() {
		return this.prio;
	}

	public void setPrio(int prio) {
		this.prio = prio;
	}

	public String getTerminateDateIso() {
		if (this.terminateDateIso == null) {
			this.terminateDateIso = "";
		}
		return this.terminateDateIso;
	}

	public void setTerminateDateIso(String terminateDateIso) {
		this.terminateDateIso = terminateDateIso;
	}

	public int getUserId() {
		return this.userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserName() {
		if (this.userName == null) {
			this.userName = "";
		}
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Returns the flag as last set; false on a new node.
	 */
	public boolean isOverTimeLimit() {
		return this.overTimeLimit;
	}

	public void setOverTimeLimit(boolean overTimeLimit) {
		this.overTimeLimit = overTimeLimit;
	}

	public String getCompletionDateIso() {
		if (this.completionDateIso == null) {
			this.completionDateIso = "";
		}
		return this.completionDateIso;
	}

	public void setCompletionDateIso(String completionDateIso) {
		this.completionDateIso = completionDateIso;
	}

	public String getUserDelayDateIso() {
		if (this.userDelayDateIso == null) {
			this.userDelayDateIso = "";
		}
		return this.userDelayDateIso;
	}

	public void setUserDelayDateIso(String userDelayDateIso) {
		this.userDelayDateIso = userDelayDateIso;
	}

	public String getFlowStatus() {
		if (this.flowStatus == null) {
			this.flowStatus = "";
		}
		return this.flowStatus;
	}

	public void setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
	}

	/**
	 * Returns the stored array itself, possibly null; writing into it changes this node's
	 * escalations directly.
	 */
	public WFTimeLimit[] getTimeLimitEscalations() {
		return this.timeLimitEscalations;
	}

	/**
	 * Stores the caller's array without copying, so later changes by the caller show up in this
	 * node.
	 */
	public void setTimeLimitEscalations(WFTimeLimit[] _timeLimitEscalations) {
		this.timeLimitEscalations = _timeLimitEscalations;
	}

	public String getTimeLimitIso() {
		if (this.timeLimitIso == null) {
			this.timeLimitIso = "";
		}
		return this.timeLimitIso;
	}

	public void setTimeLimitIso(String timeLimitIso) {
		this.timeLimitIso = timeLimitIso;
	}

	public int getWorkflowOwnerId() {
		return workflowOwnerId;
	}

	public void setWorkflowOwnerId(int workflowOwnerId) {
		this.workflowOwnerId = workflowOwnerId;
	}

	public String getWorkflowOwnerName() {
		if (this.workflowOwnerName == null) {
			this.workflowOwnerName = "";
		}
		return this.workflowOwnerName;
	}

	public void setWorkflowOwnerName(String workflowOwnerName) {
		this.workflowOwnerName = workflowOwnerName;
	}

	public int getDesignDepartmentId() {
		return this.designDepartmentId;
	}

	public void setDesignDepartmentId(int designDepartmentId) {
		this.designDepartmentId = designDepartmentId;
	}

	public String getDesignDepartmentName() {
		if (this.designDepartmentName == null) {
			this.designDepartmentName = "";
		}
		return this.designDepartmentName;
	}

	public void setDesignDepartmentName(String designDepartmentName) {
		this.designDepartmentName = designDepartmentName;
	}

	public String getNodeComment() {
		if (this.nodeComment == null) {
			this.nodeComment = "";
		}
		return this.nodeComment;
	}

	public void setNodeComment(String nodeComment) {
		this.nodeComment = nodeComment;
	}

	public String getObjName() {
		if (this.objName == null) {
			this.objName = "";
		}
		return this.objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
	}

	/**
	 * An int kept apart from timeLimitIso; the two are set independently and not converted into
	 * each other here.
	 */
	public int getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(int timeLimit) {
		this.timeLimit = timeLimit;
	}

	public int getTimeLimitUserId() {
		return timeLimitUserId;
	}

	public void setTimeLimitUserId(int timeLimitUserId) {
		this.timeLimitUserId = timeLimitUserId;
	}

	public String getTimeLimitUserName() {
		if (this.timeLimitUserName == null) {
			this.timeLimitUserName = "";
		}
		return this.timeLimitUserName;
	}

	public void setTimeLimitUserName(String timeLimitUserName) {
		this.timeLimitUserName = timeLimitUserName;
	}

	/**
	 * Returns the stored array, possibly null, without a defensive copy.
	 */
	public WFTimeLimit[] getTimeLimitsWorkflow() {
		return timeLimitsWorkflow;
	}

	public void setTimeLimitsWorkflow(WFTimeLimit[] _timeLimitsWorkflow) {
		this.timeLimitsWorkflow = _timeLimitsWorkflow;
	}

	/**
	 * Accepts null; the matching getter replaces it with "" on the next read.
	 */
	public void setActivateDateWorkflowIso(String v) {
		this.activateDateWorkflowIso = v;
	}

	public String getActivateDateWorkflowIso() {
		if (this.activateDateWorkflowIso == null)
			this.activateDateWorkflowIso = "";
		return activateDateWorkflowIso;
	}

	/**
	 * @return the formSpec
	 */
	public String getFormSpec() {
		// Returns null when never set, unlike the ISO date getters.
		return formSpec;
	}

	/**
	 * @param formSpec the formSpec to set
	 */
	public void setFormSpec(String formSpec) {
		this.formSpec = formSpec;
	}

	public boolean isOverTimeLimitAny() {
		return overTimeLimitAny;
	}

	public void setOverTimeLimitAny(boolean overTimeLimitAny) {
		this.overTimeLimitAny = overTimeLimitAny;
	}

	/**
	 * @return the hidden
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * @param hidden the hidden to set
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
		 * @return the nodeNameTranslationKey
		 */
	public String getNodeNameTranslationKey() {
		// No empty-string default is applied to translation keys, so this returns null until set.
		return this.nodeNameTranslationKey;
	}


	/**
	 * @param translationKey the nodeNameTranslationKey to set
	 */
	public void setNodeNameTranslationKey(String translationKey)
	{
	    this.nodeNameTranslationKey = translationKey;
	}

	/**
	 * @return the nodeCommentTranslationKey
	 */
	public String getNodeCommentTranslationKey() {
		return this.nodeCommentTranslationKey;
	}

	/**
	 * @param translationKey the nodeCommentTranslationKey to set
	 */
	public void setNodeCommentTranslationKey(String translationKey)
	{
	    this.nodeCommentTranslationKey = translationKey;
	}

	/**
	 * @return the flowNameTranslationKey
	 */
	public String getFlowNameTranslationKey() {
		return this.flowNameTranslationKey;
	}

	/**
	 * @param translationKey the flowNameTranslationKey to set
	 */
	public void setFlowNameTranslationKey(String translationKey)
	{
	    this.flowNameTranslationKey = translationKey;
	}
	
	/**
	 * @return the label
	 */
	public String getLabel() {
		// Returns the stored label as is, null if never set.
		return label;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Returns the properties string unchanged; null if never set.
	 */
	public String getProperties()
    {
        return properties;
    }

	public void setProperties(String properties)
    {
        this.properties = properties;
    }

	/**
     * @return the parentFlowId
     */
    public int getParentFlowId()
    {
        // 0 when never set, the default for int fields.
        return parentFlowId;
    }

    /**
     * @param parentFlowId the parentFlowId to set
     */
    public void setParentFlowId(int parentFlowId)
    {
        this.parentFlowId = parentFlowId;
    }
    
    /**
     * @return the labelTranslationKey
     */
    public String getLabelTranslationKey()
    {
        return labelTranslationKey;
    }

    /**
     * @param labelTranslationKey the labelTranslationKey to set
     */
    public void setLabelTranslationKey(String labelTranslationKey)
    {
        this.labelTranslationKey = labelTranslationKey;
    }

    /**
     * @return the callNodeId
     */
    public int getCallNodeId()
    {
        // 0 when never set; stored and returned without checks.
        return callNodeId;
    }

    /**
     * @param callNodeId the callNodeId to set
     */
    public void setCallNodeId(int callNodeId)
    {
        this.callNodeId = callNodeId;
    }

    /**
	 * String-Representation of the class
	 */
	@Override
	public String toString() {
		// Only flowId and nodeId are included; e.g. flowId 12 and nodeId 3 give
		// "[flowId=12,nodeId=3]". Names, dates and other fields are left out, so two different
		// nodes can print the same text.
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append("flowId=").append(flowId).append(",nodeId=").append(nodeId).append("]");
		return sbuf.toString();
	}

	public int getAccess() {
		return access;
	}

	/**
	 * Stored without any range check; a new node has access 0.
	 */
	public void setAccess(int access) {
		this.access = access;
	}
}
