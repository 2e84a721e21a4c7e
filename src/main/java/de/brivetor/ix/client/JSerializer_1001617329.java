/*
 * Converts UserName arrays to and from JSON arrays. internalRead sizes a new array from the
 * current JSON node and fills each slot through bin. internalWrite emits the slots in order
 * between beginArray and endArray. Every element is handed to bin or bout with no explicit
 * serializer, so how an element is encoded is decided there, not in this class.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1001617329 extends JSerializer_Array {
	
	public static final BSerializer instance = new JSerializer_1001617329();
	
	public JSerializer_1001617329() {
		super(1001617329);
	}

	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject bjson = ((BJsonObject) bin.currentObject);
		// A null current object leaves size at 0, so the result is an empty array rather than an
		// exception.
		int size = 0;
		if (bjson != null) { 
			size = bjson.size();
		}
	
		UserName[] arr = new UserName[size];
		// The new array is handed to bin before any of its elements is read.
		bin.onObjectCreated(arr);
		UserName[] elems = (UserName[]) arr; 
		
		for (int i=0; i<size; i++) {			
			UserName elemVal = (UserName) bin.readObj(i, /* asMapValue = */ false, /* ser = */ null);
			elems[i] = elemVal;
		}
		
		return arr;
	}
	
	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		UserName[] arr = (UserName[]) out;
		// out must be a non-null UserName array, since its length is read at once; each slot is
		// passed on as is.
		int size = arr.length;
		UserName[] elems = (UserName[]) arr;
		
		bbuf.beginArray();
		for (int i=0; i<size; i++) {
			UserName elem = elems[i];
			bout.writeObj(/* key = */ null, elem, /* asMapValue = */ false, /* ser = */ null);
		}
		bbuf.endArray();
	}

}
