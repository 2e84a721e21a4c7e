/*
 * Converts a list of Integer to a JSON array of ints and back. write emits each element in list
 * order, and read rebuilds an ArrayList with one entry per array element.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_181681714 extends BSerializer  {

	public static final BSerializer instance = new JSerializer_181681714();

	public JSerializer_181681714() {
		super(181681714);
	}

	@Override
	public Object read(Object target, BInput __bin, long __flags) throws BException {
		BInputJson bin = (BInputJson)__bin; 
		BBufferJson bbuf = bin.bbuf;
		// The element count is the size of the current JSON array and also serves as the list's
		// initial capacity.
		int alen = bin.currentObject.size();
		
		java.util.ArrayList<java.lang.Integer> arr = new java.util.ArrayList<java.lang.Integer>(alen);
		// The list is registered before its elements are added, and that same reference is the one
		// returned.
		bin.onObjectCreated(arr);
		for (int i=0; i<alen; i++) {
			Integer elem = bin.currentObject.getInt(i);
			arr.add((java.lang.Integer)elem);			
		}
		return arr;
	}

	@Override
	public void write(Object target, BOutput __bout, long __flags) throws BException {
		BOutputJson bout = (BOutputJson)__bout; 
		BBufferJson bbuf = bout.bbuf;;
		
		java.util.List<java.lang.Integer> arr = (java.util.List<java.lang.Integer>)target;
		int anum = arr.size();
		bbuf.beginArray();
		for (Integer elem : arr) {
			// A null element is written as 0, so the list [3, null, 5] reads back as [3, 0, 5].
			bbuf.putInt((java.lang.Integer)elem!=null ? (int)elem : 0);			
		}
		bbuf.endArray();
	}
}
