/*
 * Holds one workflow node's data for the client: ids and names of the flow, node, object, user,
 * owner and department, status strings, dates kept as strings, a priority, two flags, and an array
 * of WFTimeLimit entries. Getters and setters read and write the protected fields directly. The
 * exception is that each String getter first replaces a null field with "" and stores it, so that
 * field stays non-null afterwards. The copy constructor duplicates every field declared here and
 * rebuilds the time-limit array element by element. No method here sets the change mask or helper
 * inherited from ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WFCollectNode extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	public WFCollectNode() {}
	/**
	 * Copies every field declared in this class from rhs, which must not be null. The inherited
	 * changedMembers and dbHelper are not copied, so the new object starts with a zero mask and a
	 * null helper. Strings and primitives are assigned directly, which is enough because String is
	 * immutable.
	 */
	public WFCollectNode(WFCollectNode rhs) {
		activateDateIso = rhs.activateDateIso;
		active = rhs.active;
		flowId = rhs.flowId;
		flowName = rhs.flowName;
		inUseDateIso = rhs.inUseDateIso;
		nodeId = rhs.nodeId;
		nodeName = rhs.nodeName;
		objGuid = rhs.objGuid;
		objId = rhs.objId;
		objType = rhs.objType;
		prio = rhs.prio;
		terminateDateIso = rhs.terminateDateIso;
		userId = rhs.userId;
		userName = rhs.userName;
		overTimeLimit = rhs.overTimeLimit;
		completionDateIso = rhs.completionDateIso;
		userDelayDateIso = rhs.userDelayDateIso;
		flowStatus = rhs.flowStatus;
		timeLimitIso = rhs.timeLimitIso;
		// A null array stays null in the copy. Otherwise a new array of the same length is made
		// and each element is passed to the WFTimeLimit copy constructor. For example, two entries
		// in rhs give two fresh WFTimeLimit objects, so the copy shares neither the array nor its
		// element objects with rhs.
		if (rhs.timeLimitEscalations != null) {
			timeLimitEscalations = new WFTimeLimit[rhs.timeLimitEscalations.length];
			for (int i = 0; i < timeLimitEscalations.length; i++)
				timeLimitEscalations[i] = new WFTimeLimit(rhs.timeLimitEscalations[i]);
		}
		workflowOwnerId = rhs.workflowOwnerId;
		workflowOwnerName = rhs.workflowOwnerName;
		designDepartmentId = rhs.designDepartmentId;
		designDepartmentName = rhs.designDepartmentName;
		nodeComment = rhs.nodeComment;
		objName = rhs.objName;
	}

	/**
	 * String getters follow one rule: a null field is replaced by "" and that value is written
	 * back. A getter call therefore changes state, and a later direct read of the field sees ""
	 * rather than null. Setters accept null and store it as given.
	 */
	public String getActivateDateIso() {if (activateDateIso == null) activateDateIso = ""; return activateDateIso;}
	public void setActivateDateIso(String val) {activateDateIso = val;}
	/**
	 * Primitive fields have no null step; on a new object they read as 0 or false.
	 */
	public boolean isActive() {return active;}
	public void setActive(boolean val) {active = val;}
	public int getFlowId() {return flowId;}
	public void setFlowId(int val) {flowId = val;}
	public String getFlowName() {if (flowName == null) flowName = ""; return flowName;}
	public void setFlowName(String val) {flowName = val;}
	public String getInUseDateIso() {if (inUseDateIso == null) inUseDateIso = ""; return inUseDateIso;}
	public void setInUseDateIso(String val) {inUseDateIso = val;}
	public int getNodeId() {return nodeId;}
	public void setNodeId(int val) {nodeId = val;}
	public String getNodeName() {if (nodeName == null) nodeName = ""; return nodeName;}
	public void setNodeName(String val) {nodeName = val;}
	public String getObjGuid() {if (objGuid == null) objGuid = ""; return objGuid;}
	public void setObjGuid(String val) {objGuid = val;}
	public int getObjId() {return objId;}
	public void setObjId(int val) {objId = val;}
	public int getObjType() {return objType;}
	public void setObjType(int val) {objType = val;}
	public int getPrio() {return prio;}
	public void setPrio(int val) {prio = val;}
	public String getTerminateDateIso() {if (terminateDateIso == null) terminateDateIso = ""; return terminateDateIso;}
	public void setTerminateDateIso(String val) {terminateDateIso = val;}
	public int getUserId() {return userId;}
	public void setUserId(int val) {userId = val;}
	public String getUserName() {if (userName == null) userName = ""; return userName;}
	public void setUserName(String val) {userName = val;}
	public boolean isOverTimeLimit() {return overTimeLimit;}
	public void setOverTimeLimit(boolean val) {overTimeLimit = val;}
	public String getCompletionDateIso() {if (completionDateIso == null) completionDateIso = ""; return completionDateIso;}
	public void setCompletionDateIso(String val) {completionDateIso = val;}
	public String getUserDelayDateIso() {if (userDelayDateIso == null) userDelayDateIso = ""; return userDelayDateIso;}
	public void setUserDelayDateIso(String val) {userDelayDateIso = val;}
	public String getFlowStatus() {if (flowStatus == null) flowStatus = ""; return flowStatus;}
	public void setFlowStatus(String val) {flowStatus = val;}
	/**
	 * Unlike the String getters, this returns the stored array itself, which may be null, so
	 * changing its elements changes this node. The setter keeps the caller's array reference as
	 * given.
	 */
	public WFTimeLimit[] getTimeLimitEscalations() {return timeLimitEscalations;}
	public void setTimeLimitEscalations(WFTimeLimit[] val) {timeLimitEscalations = val;}
	public String getTimeLimitIso() {if (timeLimitIso == null) timeLimitIso = ""; return timeLimitIso;}
	public void setTimeLimitIso(String val) {timeLimitIso = val;}
	public int getWorkflowOwnerId() {return workflowOwnerId;}
	public void setWorkflowOwnerId(int val) {workflowOwnerId = val;}
	public String getWorkflowOwnerName() {if (workflowOwnerName == null) workflowOwnerName = ""; return workflowOwnerName;}
	public void setWorkflowOwnerName(String val) {workflowOwnerName = val;}
	public int getDesignDepartmentId() {return designDepartmentId;}
	public void setDesignDepartmentId(int val) {designDepartmentId = val;}
	public String getDesignDepartmentName() {if (designDepartmentName == null) designDepartmentName = ""; return designDepartmentName;}
	public void setDesignDepartmentName(String val) {designDepartmentName = val;}
	public String getNodeComment() {if (nodeComment == null) nodeComment = ""; return nodeComment;}
	public void setNodeComment(String val) {nodeComment = val;}
	public String getObjName() {if (objName == null) objName = ""; return objName;}
	public void setObjName(String val) {objName = val;}

	/**
	 * Prints only the flow and node ids; for example, flowId 12 and nodeId 3 give
	 * "[fid=12,nid=3]", and every other field is left out.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[")
			.append("fid=").append(flowId)
			.append(",nid=").append(nodeId)
			.append("]");
		return sbuf.toString();
	}

	/**
	 * The fields are protected, so subclasses read them directly and bypass the getters'
	 * null-to-empty step.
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
	protected boolean overTimeLimit;
	protected String completionDateIso;
	protected String userDelayDateIso;
	protected String flowStatus;
	protected String timeLimitIso;
	protected WFTimeLimit[] timeLimitEscalations;
	protected int workflowOwnerId;
	protected String workflowOwnerName;
	protected int designDepartmentId;
	protected String designDepartmentName;
	protected String nodeComment;
	protected String objName;
}
