/*
 * Carries a single object id and records its assignment in the inherited changedMembers mask.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class PhysDelDocs extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	//============================= Members ====================================
	
    protected int objId;
	
	
    //============================= Construction ===============================
	
	public PhysDelDocs () { 
		super();
	}
    public PhysDelDocs(PhysDelDocs obj) {
    	super();
    	// Unlike the other copy constructors shown, this one copies the change mask too, so a copy
    	// reports the same assigned members.
    	this.changedMembers = obj.changedMembers;
    	this.objId = obj.objId;
	}
	
	
	//============================= Getter and Setter ==========================
	
    public int getObjId() {
		return objId;
	}
	public void setObjId(int objId) {
		this.objId = objId;
		this.changedMembers |= PhysDelDocsC.mbObjId;
	}
}
