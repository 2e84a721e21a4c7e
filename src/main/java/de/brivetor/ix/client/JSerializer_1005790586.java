/*
 * Converts ContextTerm arrays to and from JSON arrays. internalRead builds an array sized from the
 * current JSON node and reads each index through bin. internalWrite writes each slot through bout
 * between beginArray and endArray. The element serializer is always left null.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1005790586 extends JSerializer_Array {
	
	public static final BSerializer instance = new JSerializer_1005790586();
	
	public JSerializer_1005790586() {
		super(1005790586);
	}

	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject bjson = ((BJsonObject) bin.currentObject);
		int size = 0;
		// A missing current object gives size 0 and therefore an empty ContextTerm array.
		if (bjson != null) { 
			size = bjson.size();
		}
	
		ContextTerm[] arr = new ContextTerm[size];
		// bin receives the array before its elements are decoded.
		bin.onObjectCreated(arr);
		ContextTerm[] elems = (ContextTerm[]) arr; 
		
		for (int i=0; i<size; i++) {			
			ContextTerm elemVal = (ContextTerm) bin.readObj(i, /* asMapValue = */ false, /* ser = */ null);
			elems[i] = elemVal;
		}
		
		return arr;
	}
	
	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		ContextTerm[] arr = (ContextTerm[]) out;
		// out must be a non-null ContextTerm array; each slot is written with a null key, in index
		// order.
		int size = arr.length;
		ContextTerm[] elems = (ContextTerm[]) arr;
		
		bbuf.beginArray();
		for (int i=0; i<size; i++) {
			ContextTerm elem = elems[i];
			bout.writeObj(/* key = */ null, elem, /* asMapValue = */ false, /* ser = */ null);
		}
		bbuf.endArray();
	}

}
