/*
 * Names the change bits that the Thesaurus setters put into changedMembers, one per field, plus
 * mbAllMembers for all five. The mb getters return the constants and their setters ignore the
 * argument. lnData and lnCompare are ordinary instance fields with working setters.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * ThesaurusC constants.
 */
public class ThesaurusC implements Serializable {
    
	private static final long serialVersionUID = 1L;
    
    public ThesaurusC() {
        
    }
	
	// N_THESAURI THESAURUS (Thesaurus)
	// bits for changedMembers
	// (31) [group_id,prio,data,compare,list_id] (Thesaurus)
	public static final long mbGroupId    = 0x00000001;
	public static final long mbPrio       = 0x00000002;
	public static final long mbData       = 0x00000004;
	protected int lnData;
	public static final long mbCompare    = 0x00000008;
	protected int lnCompare;
	public static final long mbListId     = 0x00000010;
	/**
	 * Equals 0x01 | 0x02 | 0x04 | 0x08 | 0x10 = 0x1F (31). A bit for another field would need 0x20
	 * and an updated value here.
	 */
	public static final long mbAllMembers = 0x0000001f;
	public long getMbGroupId() {
		return mbGroupId;
	}
	public void setMbGroupId(long v) {
	}
	public long getMbPrio() {
		return mbPrio;
	}
	public void setMbPrio(long v) {
	}
	public long getMbData() {
		return mbData;
	}
	public void setMbData(long v) {
	}
	public int getLnData() {
		return lnData;
	}
	public void setLnData(int v) {
		lnData = v;
	}
	public long getMbCompare() {
		return mbCompare;
	}
	public void setMbCompare(long v) {
	}
	public int getLnCompare() {
		return lnCompare;
	}
	public void setLnCompare(int v) {
		lnCompare = v;
	}
	public long getMbListId() {
		return mbListId;
	}
	public void setMbListId(long v) {
	}
	public long getMbAllMembers() {
		return mbAllMembers;
	}
	public void setMbAllMembers(long v) {
	}
}
