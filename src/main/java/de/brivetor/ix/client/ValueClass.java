/*
 * Base for client value objects, holding a bit mask of changed members and an untyped helper
 * reference. Both fields are transient, so Java serialization drops them and a deserialized object
 * has mask 0 and a null helper.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;

	public long getChangedMembers() {return changedMembers;}
	public void setChangedMembers(long val) {changedMembers = val;}
	/**
	 * ORs the bits in so that earlier marks are kept; for example, marking 1 and then 4 leaves 5.
	 */
	public void setChangedMember(long mb) {changedMembers |= mb;}

	public Object getDbHelper() {return dbHelper;}
	public void setDbHelper(Object val) {dbHelper = val;}

	public transient Object dbHelper;
	protected transient long changedMembers;
}
