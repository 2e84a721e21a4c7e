/*
 * Converts a Reminder array to and from a JSON array. Each element is written without a name
 * between beginArray and endArray and read back by index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1701141707 extends JSerializer_Array {
	public final static BSerializer instance = new JSerializer_1701141707();
	
	public JSerializer_1701141707() {
		super(1701141707);
	}
	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject js = bin.currentObject;
		int count = 0;
		// A null current object gives count 0, so the result is an empty array.
		count = js != null ? js.size() : 0;
		Reminder[] arr = new Reminder[count];
		bin.onObjectCreated(arr);
		Reminder[] items = arr;
		for (int i=0; i < count; i++) {
			items[i] = (Reminder) bin.readObj(i, false, null);
		}
		return (Object) arr;
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		// value must be non-null, since arr.length is read directly; null elements are passed on
		// to writeObj unchanged.
		Reminder[] arr = (Reminder[]) (Reminder[]) value;
		int count = arr.length;
		Reminder[] items = arr;
		bbuf.beginArray();
		for (int i=0; i < count; i++) {
			bout.writeObj(null, items[i], false, null);
		}
		bbuf.endArray();
	}
}
