/*
 * Holds one thesaurus entry with a group id, list id, priority, a data string and a compare
 * string. Each setter records its field in the inherited changedMembers mask (groupId 1, prio 2,
 * data 4, compare 8, listId 16). The copy constructor carries that mask over together with the
 * values.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Thesaurus wrapper class.
 */
public class Thesaurus extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	protected java.lang.String compare;
	protected java.lang.String data;
	protected int groupId;
	protected int listId;
	protected int prio;
	
	public Thesaurus() {
	}
	
	public Thesaurus(Thesaurus rhs) {
	    this.changedMembers = rhs.changedMembers;
	    this.compare = rhs.compare;
	    this.data = rhs.data;
	    this.groupId = rhs.groupId;
	    this.listId = rhs.listId;
	    this.prio = rhs.prio;
	}
	
	/**
	 * Stores "" back into the field when it is null, without setting a change bit.
	 */
	public java.lang.String getCompare() {
	    if (compare == null)
	        compare = "";
		return compare;
	}
	
	public void setCompare(java.lang.String compare) {
		this.compare = compare;
		changedMembers |= 8L;
	}
	
	public java.lang.String getData() {
	    if (data == null)
	        data = "";
		return data;
	}
	
	public void setData(java.lang.String data) {
		this.data = data;
		changedMembers |= 4L;
	}
	
	public int getGroupId() {
		return groupId;
	}
	
	public void setGroupId(int groupId) {
		this.groupId = groupId;
		changedMembers |= 1L;
	}
	
	public int getListId() {
		return listId;
	}
	
	public void setListId(int listId) {
		this.listId = listId;
		// Together the five bits make 0x1F. Starting from zero, setData then setListId set 4 and
		// 16, which gives 0x14.
		changedMembers |= 16L;
	}
	
	public int getPrio() {
		return prio;
	}
	
	public void setPrio(int prio) {
		this.prio = prio;
		changedMembers |= 2L;
	}

}
