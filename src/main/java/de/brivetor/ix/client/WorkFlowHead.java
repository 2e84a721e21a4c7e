/*
 * Holds one workflow head as eight values and records which ones change. Six setters OR the
 * matching WorkFlowHeadC mask into changedMembers, inherited through ValueClass. The setters for
 * parentWorkflow and callNodeId mark no bit.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WorkFlowHead extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	protected int callNodeId;
	protected int parentWorkflow;

	protected int flowId;
	protected String tStamp;
	protected String guid;
	protected int status;
	protected int type;
	protected String actServerId;

	public WorkFlowHead() { }

	/**
	 * Copies all eight fields but not changedMembers; a null rhs throws NullPointerException on
	 * the first field read.
	 */
	public WorkFlowHead(WorkFlowHead rhs)
	{
		flowId = rhs.flowId;
		tStamp = rhs.tStamp;
		guid = rhs.guid;
		status = rhs.status;
		type = rhs.type;
		actServerId = rhs.actServerId;
		parentWorkflow = rhs.parentWorkflow;
		callNodeId = rhs.callNodeId;
	}


	public int getFlowId(){
		return flowId;
	}
	public void setFlowId(int flowId){
		this.flowId = flowId;
		// Bits only accumulate here: setFlowId then setStatus adds 0x1 | 0x8 = 0x9 to whatever
		// changedMembers already held.
		changedMembers |= WorkFlowHeadC.mbFlowId;
	}

	public String getTStamp(){
		return tStamp;
	}
	public void setTStamp(String tStamp){
		this.tStamp = tStamp;
		changedMembers |= WorkFlowHeadC.mbTStamp;
	}

	public String getGuid(){
		return guid;
	}
	public void setGuid(String guid){
		this.guid = guid;
		changedMembers |= WorkFlowHeadC.mbGuid;
	}

	public int getStatus(){
		return status;
	}
	public void setStatus(int status){
		this.status = status;
		changedMembers |= WorkFlowHeadC.mbStatus;
	}

	public int getType(){
		return type;
	}
	public void setType(int type){
		this.type = type;
		changedMembers |= WorkFlowHeadC.mbType;
	}

	public String getActServerId(){
		return actServerId;
	}
	public void setActServerId(String actServerId){
		this.actServerId = actServerId;
		changedMembers |= WorkFlowHeadC.mbActServerId;
	}

	public int getParentWorkflow() {
		return parentWorkflow;
	}

	/**
	 * WorkFlowHeadC defines no mask for this field, so this change, like one made through
	 * setCallNodeId, leaves changedMembers untouched.
	 */
	public void setParentWorkflow(int parentWorkflow) {
		this.parentWorkflow = parentWorkflow;
	}

	public int getCallNodeId() {
		return callNodeId;
	}

	public void setCallNodeId(int callNodeId) {
		this.callNodeId = callNodeId;
	}
}
