/*
 * Reads and writes a JobState array as a JSON array, with each entry handled as a nested object
 * and no fixed serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1788243283 extends JSerializer_Array {
	public static final BSerializer instance = new JSerializer_1788243283();

	public JSerializer_1788243283() {
		super(1788243283);
	}

	public Object internalRead(BInputJson bin) throws BException {
		BJsonObject js = bin.currentObject;
		// With no current object n is 0, which produces an empty array. For two entries the loop
		// fills obj[0] and obj[1] by index.
		final int n = js != null ? js.size() : 0;

				final JobState[] arr = new JobState[n];
		// The array is registered with the input before any of its elements is read.
		bin.onObjectCreated(arr);
		final JobState[] obj = arr;
				for (int i=0; i<n; i++) {
			obj[i] = (JobState)bin.readObj(i, false, null);
		}
		return obj;
			}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {

				final JobState[] value = (JobState[])o;
		final int n = value.length;
		final JobState[] obj = value;
				bbuf.beginArray();
		for (int i=0; i<n; i++) {
			bout.writeObj(null, obj[i], false, null);
		}
		bbuf.endArray();
					}
}
