/*
 * Keeps ELOUser objects in an ArrayList of Object and adds typed add, remove, get and toArray
 * methods.
 */
package eu.fenvatia.elo.easyapi;

import java.util.ArrayList;

public class ELOUserList extends ArrayList<Object>
{
	private static final long serialVersionUID = 933466505432053478L;

	public void add(ELOUser userInfo) {
		super.add(userInfo);
	}

	public Object get(int index) {
		return (ELOUser)super.get(index);
	}
		
	public void remove(ELOUser userInfo) {
		super.remove(userInfo);
	}

	/**
	 * Copies the elements into an ELOUser array of the current size; a non-ELOUser element added
	 * through inherited methods raises ArrayStoreException.
	 */
	public ELOUser[] toArray() {
		ELOUser[] arr = new ELOUser[super.size()];
		super.toArray(arr);
		return arr;
	}

}
