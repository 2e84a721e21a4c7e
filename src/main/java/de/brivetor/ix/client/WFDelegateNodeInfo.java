/*
 * Carries the input for delegating a workflow node. It holds the flow and node ids, the target
 * user as a String and as a raw List, and a name, comment and integer X/Y pair for both a delegate
 * node and a back node. It also holds a parallel flag and two WFNodeZ values. Every member is a
 * plain field with direct getters and setters, and no method checks or combines them. The class
 * neither extends ValueClass nor implements Serializable, so it has no change mask.
 */
package de.brivetor.ix.client;

import java.util.List;

public class WFDelegateNodeInfo {
	/**
	 * This is a raw List with no element type, so the compiler does not check what is put into it.
	 */
	protected List delegateToUserIds;
	/**
	 * Both WFNodeZ fields are only stored and returned; no method in this class reads them.
	 */
	protected WFNodeZ copyMembersToDelegateNodeZ;
	protected WFNodeZ copyMembersToBackNodeZ;
	protected boolean delegateParallel;
	public WFDelegateNodeInfo() {}
	/**
	 * The copy is field-by-field. The user id list and the WFNodeZ objects are shared with
	 * rhs, not duplicated.
	 */
	public WFDelegateNodeInfo(WFDelegateNodeInfo rhs) {
		delegateToUserIds = rhs.delegateToUserIds;
		copyMembersToDelegateNodeZ = rhs.copyMembersToDelegateNodeZ;
		copyMembersToBackNodeZ = rhs.copyMembersToBackNodeZ;
		delegateParallel = rhs.delegateParallel;
		flowId = rhs.flowId;
		nodeId = rhs.nodeId;
		delegateToUserId = rhs.delegateToUserId;
		delegateNodeName = rhs.delegateNodeName;
		delegateNodeComment = rhs.delegateNodeComment;
		backNodeName = rhs.backNodeName;
		backNodeComment = rhs.backNodeComment;
		delegateNodeMoveX = rhs.delegateNodeMoveX;
		delegateNodeMoveY = rhs.delegateNodeMoveY;
		backNodeMoveX = rhs.backNodeMoveX;
		backNodeMoveY = rhs.backNodeMoveY;
	}

	/**
	 * flowId is a String, but unlike the other Strings here its getter has no null-to-empty step,
	 * so it can return null.
	 */
	public String getFlowId() {return flowId;}
	public void setFlowId(String val) {flowId = val;}
	public int getNodeId() {return nodeId;}
	public void setNodeId(int val) {nodeId = val;}
	/**
	 * These getters replace a null field with "" and store it, so after the first call the field
	 * is not null until a setter writes null again.
	 */
	public String getDelegateToUserId() {if (delegateToUserId == null) delegateToUserId = ""; return delegateToUserId;}
	public void setDelegateToUserId(String val) {delegateToUserId = val;}
	public String getDelegateNodeName() {if (delegateNodeName == null) delegateNodeName = ""; return delegateNodeName;}
	public void setDelegateNodeName(String val) {delegateNodeName = val;}
	public String getBackNodeName() {if (backNodeName == null) backNodeName = ""; return backNodeName;}
	public void setBackNodeName(String val) {backNodeName = val;}
	public String getDelegateNodeComment() {if (delegateNodeComment == null) delegateNodeComment = ""; return delegateNodeComment;}
	public void setDelegateNodeComment(String val) {delegateNodeComment = val;}
	public String getBackNodeComment() {if (backNodeComment == null) backNodeComment = ""; return backNodeComment;}
	public void setBackNodeComment(String val) {backNodeComment = val;}
	/**
	 * Plain int pairs that are 0 on a new object; no method here bounds or checks them.
	 */
	public int getDelegateNodeMoveX() {return delegateNodeMoveX;}
	public void setDelegateNodeMoveX(int val) {delegateNodeMoveX = val;}
	public int getDelegateNodeMoveY() {return delegateNodeMoveY;}
	public void setDelegateNodeMoveY(int val) {delegateNodeMoveY = val;}
	public int getBackNodeMoveX() {return backNodeMoveX;}
	public void setBackNodeMoveX(int val) {backNodeMoveX = val;}
	public int getBackNodeMoveY() {return backNodeMoveY;}
	public void setBackNodeMoveY(int val) {backNodeMoveY = val;}

	/**
	 * Reads the fields directly rather than through the getters, so unset strings print as "null".
	 * A new object gives "[flowId=null,nodeId=0,delegateNodeName=null,backNodeName=null]", and
	 * comments, user ids and the X/Y values are omitted.
	 */
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[");
		sbuf.append("flowId=").append(flowId);
		sbuf.append(",nodeId=").append(nodeId);
		sbuf.append(",delegateNodeName=").append(delegateNodeName);
		sbuf.append(",backNodeName=").append(backNodeName);
		sbuf.append("]");
		return sbuf.toString();
	}

	protected String flowId;
	protected int nodeId;
	protected String delegateToUserId;
	protected String delegateNodeName;
	protected String delegateNodeComment;
	protected String backNodeName;
	protected String backNodeComment;
	protected int delegateNodeMoveX;
	protected int delegateNodeMoveY;
	protected int backNodeMoveX;
	protected int backNodeMoveY;

	/**
	 * Returns the flag as stored; it is false on a new object.
	 */
	public boolean isDelegateParallel() {
		return delegateParallel;
	}

	public void setDelegateParallel(boolean delegateParallel) {
		this.delegateParallel = delegateParallel;
	}

	public WFNodeZ getCopyMembersToBackNodeZ() {
		return copyMembersToBackNodeZ;
	}

	/**
	 * Stores the reference as given, without making a copy.
	 */
	public void setCopyMembersToBackNodeZ(WFNodeZ copyMembersToBackNodeZ) {
		this.copyMembersToBackNodeZ = copyMembersToBackNodeZ;
	}

	public WFNodeZ getCopyMembersToDelegateNodeZ() {
		return copyMembersToDelegateNodeZ;
	}

	public void setCopyMembersToDelegateNodeZ(WFNodeZ copyMembersToDelegateNodeZ) {
		this.copyMembersToDelegateNodeZ = copyMembersToDelegateNodeZ;
	}

	/**
	 * Returns the stored list itself, which may be null. Changes made through it affect this
	 * object and any copy made with the copy constructor.
	 */
	public List getDelegateToUserIds() {
		return delegateToUserIds;
	}

	/**
	 * Keeps the caller's list reference, so later changes made by the caller show up here.
	 */
	public void setDelegateToUserIds(List delegateToUserIds) {
		this.delegateToUserIds = delegateToUserIds;
	}
}
