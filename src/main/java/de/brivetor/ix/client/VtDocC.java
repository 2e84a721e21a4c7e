/*
 * Lists the member bits used by VtDoc's setters: 1 for objId, 2 for docId and 4 for code, with
 * mbAllMembers 7 as their OR so that one mask can mark every field. The getters return these
 * constants and the setters ignore their argument.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class VtDocC implements Serializable {
	private static final long serialVersionUID = 1L;

	public long getMbObjId() {return mbObjId;}
	public void setMbObjId(long val) {}
	public long getMbDocId() {return mbDocId;}
	public void setMbDocId(long val) {}
	public long getMbCode() {return mbCode;}
	public void setMbCode(long val) {}
	public long getMbAllMembers() {return mbAllMembers;}
	public void setMbAllMembers(long val) {}

	public static final long mbObjId = 1;
	public static final long mbDocId = 2;
	public static final long mbCode = 4;
	public static final long mbAllMembers = 7;
}
