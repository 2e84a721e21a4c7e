/*
 * Converts an OcrRect[] to and from a JSON array. Reading sizes the array from the current JSON
 * object, and writing wraps the elements in beginArray and endArray.
 */
package de.brivetor.ix.client;

/**
 * Writes/reads instances of OcrRect[].  
 */
public class JSerializer_610838867 extends byps.JSerializer_Array {
	
	public static final byps.BSerializer instance = new JSerializer_610838867();
	
	public JSerializer_610838867() {
		super(610838867);
	}

	public Object internalRead(byps.BInputJson bin) throws byps.BException {
		byps.BJsonObject json = bin.currentObject;
		int n = 0; 
		// No current JSON object yields an empty array of length 0.
		n = json != null ? json.size() : 0;
		OcrRect[] arr = new OcrRect[n];
		bin.onObjectCreated(arr);
		OcrRect[] elems = (OcrRect[]) arr;
		for (int i=0; i<n; i++) {
			elems[i] = (OcrRect) bin.readObj(i, false, null);
		}
		return arr;
	}
	
	public void internalWrite(Object o, byps.BOutputJson bout, byps.BBufferJson bbuf) throws byps.BException {
		OcrRect[] arr = (OcrRect[]) (OcrRect[]) o;
		final int n = arr.length;
		final OcrRect[] elems = (OcrRect[]) arr;
		bbuf.beginArray();
		for (int i=0; i<n; i++) {
			// Elements are written without a key, as positions in the array.
			bout.writeObj(null, elems[i], false, null);
		}
		bbuf.endArray();
	}
}
