/*
 * Converts ReportErpCode arrays to and from JSON arrays, one element per slot. Reading takes the
 * element count from the current JSON node and asks bin for each index. Writing wraps
 * bout.writeObj calls in beginArray and endArray. No serializer is named for the elements, so
 * their encoding is left to bin and bout.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1004870809 extends JSerializer_Array {
	
	public static final BSerializer instance = new JSerializer_1004870809();
	
	public JSerializer_1004870809() {
		super(1004870809);
	}

	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject bjson = ((BJsonObject) bin.currentObject);
		int size = 0;
		// With no current object the size stays 0 and an empty array is returned.
		if (bjson != null) { 
			size = bjson.size();
		}
	
		ReportErpCode[] arr = new ReportErpCode[size];
		// The array is given to bin before its slots are filled.
		bin.onObjectCreated(arr);
		ReportErpCode[] elems = (ReportErpCode[]) arr; 
		
		for (int i=0; i<size; i++) {			
			ReportErpCode elemVal = (ReportErpCode) bin.readObj(i, /* asMapValue = */ false, /* ser = */ null);
			elems[i] = elemVal;
		}
		
		return arr;
	}
	
	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		ReportErpCode[] arr = (ReportErpCode[]) out;
		// Expects a non-null ReportErpCode array; slots are written without keys, in index order.
		int size = arr.length;
		ReportErpCode[] elems = (ReportErpCode[]) arr;
		
		bbuf.beginArray();
		for (int i=0; i<size; i++) {
			ReportErpCode elem = elems[i];
			bout.writeObj(/* key = */ null, elem, /* asMapValue = */ false, /* ser = */ null);
		}
		bbuf.endArray();
	}

}
