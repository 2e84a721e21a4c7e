/*
 * Holds three ints (an object id, a document id and a code) and records each setter call in the
 * inherited changedMembers mask. The bits 1, 2 and 4 match mbObjId, mbDocId and mbCode in VtDocC.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class VtDoc extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	public VtDoc() {}
	/**
	 * Copies the change mask as well, so the copy reports the same changed members as rhs; the
	 * helper is not copied.
	 */
	public VtDoc(VtDoc rhs) {
		this.changedMembers = rhs.changedMembers;
		this.objId = rhs.objId;
		this.docId = rhs.docId;
		this.code = rhs.code;
	}

	public int getCode() {return code;}
	/**
	 * Each setter marks its bit even when the value is unchanged; for example, setObjId followed
	 * by setCode leaves the mask at 1|4 = 5.
	 */
	public void setCode(int val) {code = val; changedMembers |= 4;}
	public int getDocId() {return docId;}
	public void setDocId(int val) {docId = val; changedMembers |= 2;}
	public int getObjId() {return objId;}
	public void setObjId(int val) {objId = val; changedMembers |= 1;}

	protected int objId;
	protected int docId;
	protected int code;
}
