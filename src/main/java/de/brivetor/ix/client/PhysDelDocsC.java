/*
 * Defines the one change-mask bit used by PhysDelDocs.setObjId; with a single member, mbAllMembers
 * equals mbObjId, 0x1. The setMb methods ignore their argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class PhysDelDocsC implements Serializable {

	private static final long serialVersionUID = 1L;
	
	//============================= Members ====================================
	public static final long mbObjId = 0x1L;
	public static final long mbAllMembers = mbObjId;

	
	//============================= Getter and Setter ==========================
	public long getMbObjId () {
		return mbObjId;
	}
	public void setMbObjId (long value) {
	}

	public long getMbAllMembers () {
		return mbAllMembers;
	}
	public void setMbAllMembers (long value) {
	}
}
