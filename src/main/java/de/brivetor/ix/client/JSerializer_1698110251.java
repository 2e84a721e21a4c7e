/*
 * Converts an array of CounterInfo to and from a JSON array with one element per entry. Each
 * element is handled by the generic object writer and reader.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1698110251 extends JSerializer_Array {
	public final static BSerializer instance = new JSerializer_1698110251();
	
	public JSerializer_1698110251() {
		super(1698110251);
	}
	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject js = bin.currentObject;
		int count = 0;
		// A missing JSON value gives a zero-length array rather than a failure.
		count = js != null ? js.size() : 0;
		CounterInfo[] arr = new CounterInfo[count];
		// The array is handed to the input before any element is read.
		bin.onObjectCreated(arr);
		CounterInfo[] items = arr;
		for (int i=0; i < count; i++) {
			items[i] = (CounterInfo) bin.readObj(i, false, null);
		}
		return (Object) arr;
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		CounterInfo[] arr = (CounterInfo[]) (CounterInfo[]) value;
		// value must be a non-null array here, since its length is read directly.
		int count = arr.length;
		CounterInfo[] items = arr;
		bbuf.beginArray();
		for (int i=0; i < count; i++) {
			bout.writeObj(null, items[i], false, null);
		}
		bbuf.endArray();
	}
}
