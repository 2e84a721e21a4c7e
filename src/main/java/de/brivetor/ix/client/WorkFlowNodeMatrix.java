/*
 * Holds one node's row of workflow data as plain ints: flow and node ids, a successor type, twenty
 * successor slots succ_0 to succ_19, a version id, isNext, terminate and succOvertime. Each setter
 * except setSuccOvertime stores its value and ORs the matching WorkFlowNodeMatrixC mask into
 * changedMembers, inherited through ValueClass. That way changedMembers shows which fields have
 * had their setter called. The copy constructor duplicates every field.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class WorkFlowNodeMatrix extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * WorkFlowNodeMatrixC has no mask for succOvertime, so it is copied by the copy constructor
	 * but never marked in changedMembers.
	 */
	protected int succOvertime;

	protected int flowId;
	protected int nodeId;
	protected int isNext;
	protected int terminate;
	protected int succType;
	/**
	 * Twenty separate fields rather than an array, so access by index needs one branch per slot;
	 * slot n pairs with mask mbSucc_n, which equals 0x20 shifted left by n.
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
	protected int versionId;

	public WorkFlowNodeMatrix() { }

	/**
	 * Copies all 27 value fields, including isNext and terminate, which are listed last.
	 * changedMembers is not assigned here, so the copy does not take over the change flags of rhs.
	 * Any new field must be added here by hand, or copies will silently leave it at its default.
	 */
	public WorkFlowNodeMatrix(WorkFlowNodeMatrix rhs)
	{
		flowId = rhs.flowId;
		nodeId = rhs.nodeId;
		succType = rhs.succType;
		succ_0 = rhs.succ_0;
		succ_1 = rhs.succ_1;
		succ_2 = rhs.succ_2;
		succ_3 = rhs.succ_3;
		succ_4 = rhs.succ_4;
		succ_5 = rhs.succ_5;
		succ_6 = rhs.succ_6;
		succ_7 = rhs.succ_7;
		succ_8 = rhs.succ_8;
		succ_9 = rhs.succ_9;
		succ_10 = rhs.succ_10;
		succ_11 = rhs.succ_11;
		succ_12 = rhs.succ_12;
		succ_13 = rhs.succ_13;
		succ_14 = rhs.succ_14;
		succ_15 = rhs.succ_15;
		succ_16 = rhs.succ_16;
		succ_17 = rhs.succ_17;
		succ_18 = rhs.succ_18;
		succ_19 = rhs.succ_19;
		versionId = rhs.versionId;
		succOvertime = rhs.succOvertime;
		isNext = rhs.isNext;
		terminate = rhs.terminate;
	}


	public int getFlowId(){
		return flowId;
	}
	public void setFlowId(int flowId){
		this.flowId = flowId;
		// Setting a field twice leaves the same single bit, since OR is idempotent, so
		// changedMembers tells whether a field was set, not how often.
		changedMembers |= WorkFlowNodeMatrixC.mbFlowId;
	}

	public int getNodeId(){
		return nodeId;
	}
	public void setNodeId(int nodeId){
		this.nodeId = nodeId;
		changedMembers |= WorkFlowNodeMatrixC.mbNodeId;
	}

	public int getSuccType(){
		return succType;
	}
	public void setSuccType(int succType){
		this.succType = succType;
		changedMembers |= WorkFlowNodeMatrixC.mbSuccType;
	}

	public int getSucc_0(){
		return succ_0;
	}
	public void setSucc_0(int succ_0){
		this.succ_0 = succ_0;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_0;
	}

	public int getSucc_1(){
		return succ_1;
	}
	public void setSucc_1(int succ_1){
		this.succ_1 = succ_1;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_1;
	}

	public int getSucc_2(){
		return succ_2;
	}
	public void setSucc_2(int succ_2){
		this.succ_2 = succ_2;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_2;
	}

	public int getSucc_3(){
		return succ_3;
	}
	public void setSucc_3(int succ_3){
		this.succ_3 = succ_3;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_3;
	}

	public int getSucc_4(){
		return succ_4;
	}
	public void setSucc_4(int succ_4){
		this.succ_4 = succ_4;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_4;
	}

	public int getSucc_5(){
		return succ_5;
	}
	public void setSucc_5(int succ_5){
		this.succ_5 = succ_5;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_5;
	}

	public int getSucc_6(){
		return succ_6;
	}
	public void setSucc_6(int succ_6){
		this.succ_6 = succ_6;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_6;
	}

	public int getSucc_7(){
		return succ_7;
	}
	/**
	 * Slot-to-mask rule in action: slot 7 gives 0x20 << 7 = 0x1000, the value of mbSucc_7.
	 */
	public void setSucc_7(int succ_7){
		this.succ_7 = succ_7;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_7;
	}

	public int getSucc_8(){
		return succ_8;
	}
	public void setSucc_8(int succ_8){
		this.succ_8 = succ_8;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_8;
	}

	public int getSucc_9(){
		return succ_9;
	}
	public void setSucc_9(int succ_9){
		this.succ_9 = succ_9;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_9;
	}

	public int getSucc_10(){
		return succ_10;
	}
	public void setSucc_10(int succ_10){
		this.succ_10 = succ_10;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_10;
	}

	public int getSucc_11(){
		return succ_11;
	}
	public void setSucc_11(int succ_11){
		this.succ_11 = succ_11;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_11;
	}

	public int getSucc_12(){
		return succ_12;
	}
	public void setSucc_12(int succ_12){
		this.succ_12 = succ_12;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_12;
	}

	public int getSucc_13(){
		return succ_13;
	}
	public void setSucc_13(int succ_13){
		this.succ_13 = succ_13;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_13;
	}

	public int getSucc_14(){
		return succ_14;
	}
	public void setSucc_14(int succ_14){
		this.succ_14 = succ_14;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_14;
	}

	public int getSucc_15(){
		return succ_15;
	}
	public void setSucc_15(int succ_15){
		this.succ_15 = succ_15;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_15;
	}

	public int getSucc_16(){
		return succ_16;
	}
	public void setSucc_16(int succ_16){
		this.succ_16 = succ_16;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_16;
	}

	public int getSucc_17(){
		return succ_17;
	}
	public void setSucc_17(int succ_17){
		this.succ_17 = succ_17;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_17;
	}

	public int getSucc_18(){
		return succ_18;
	}
	public void setSucc_18(int succ_18){
		this.succ_18 = succ_18;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_18;
	}

	public int getSucc_19(){
		return succ_19;
	}
	/**
	 * Last slot, bit 24: 0x20 << 19 = 0x1000000; a further slot by the same rule would get
	 * 0x2000000, which is already mbVersionId.
	 */
	public void setSucc_19(int succ_19){
		this.succ_19 = succ_19;
		changedMembers |= WorkFlowNodeMatrixC.mbSucc_19;
	}

	public int getVersionId(){
		return versionId;
	}
	public void setVersionId(int versionId){
		this.versionId = versionId;
		// mbVersionId is bit 25, the highest bit inside mbAllMembers (0x3FFFFFF).
		changedMembers |= WorkFlowNodeMatrixC.mbVersionId;
	}

	public int getIsNext(){
		return isNext;
	}
	/**
	 * isNext and terminate use the low bits 0x4 and 0x8 even though they are declared and copied
	 * after the successor fields; bit order follows WorkFlowNodeMatrixC, not this class.
	 */
	public void setIsNext(int isNext){
		this.isNext = isNext;
		changedMembers |= WorkFlowNodeMatrixC.mbIsNext;
	}

	public int getTerminate(){
		return terminate;
	}
	public void setTerminate(int terminate){
		this.terminate = terminate;
		changedMembers |= WorkFlowNodeMatrixC.mbTerminate;
	}

	public int getSuccOvertime() {
		return succOvertime;
	}

	/**
	 * Marks nothing, so after only setSuccOvertime(5) changedMembers holds exactly the bits it had
	 * before.
	 */
	public void setSuccOvertime(int succOvertime) {
		this.succOvertime = succOvertime;
	}
}
