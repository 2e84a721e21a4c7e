/*
 * Converts an ActivityProject[] to and from a JSON array, handling each element as a nested object
 * with no explicit serializer.
 */
package de.brivetor.ix.client;

/**
 * Writes/reads instances of ActivityProject[].  
 */
public class JSerializer_607287445 extends byps.JSerializer_Array {
	
	public static final byps.BSerializer instance = new JSerializer_607287445();
	
	public JSerializer_607287445() {
		super(607287445);
	}

	public Object internalRead(byps.BInputJson bin) throws byps.BException {
		byps.BJsonObject json = bin.currentObject;
		int n = 0; 
		// A missing JSON object gives n = 0 and an empty array. A JSON array of three entries
		// gives length 3 and reads indexes 0, 1 and 2.
		n = json != null ? json.size() : 0;
		ActivityProject[] arr = new ActivityProject[n];
		// The array is registered with the input before its elements are read.
		bin.onObjectCreated(arr);
		ActivityProject[] elems = (ActivityProject[]) arr;
		for (int i=0; i<n; i++) {
			elems[i] = (ActivityProject) bin.readObj(i, false, null);
		}
		return arr;
	}
	
	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		ActivityProject[] arr = (ActivityProject[]) (ActivityProject[]) o;
		final int n = arr.length;
		final ActivityProject[] elems = (ActivityProject[]) arr;
		bbuf.beginArray();
		for (int i=0; i<n; i++) {
			bout.writeObj(null, elems[i], false, null);
		}
		bbuf.endArray();
	}
}
