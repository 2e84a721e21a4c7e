/*
 * Writes a SordHist array as a JSON array of nested objects and rebuilds it from one. The result
 * is sized by the element count of the current JSON value and filled by index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

/** 
 * JSON Serializer
 */
public class JSerializer_491352407 extends JSerializer_Array {

	public static final BSerializer instance = new JSerializer_491352407();

	public JSerializer_491352407() {
		super(491352407);
	}

	@Override
    public Object internalRead(BInputJson bin) 	throws BException {
		BJsonObject json = (BJsonObject)bin.currentObject;
		int len = 0;
		// A null current value yields an empty array rather than an error.
		if (json != null) {
			len = json.size();
		}
		SordHist[] arr = new SordHist[len];
		bin.onObjectCreated(arr);
		SordHist[] elems = arr;
		for (int i=0; i<len; i++) {
			elems[i] = (SordHist) bin.readObj(i, false, null);
		}
		return arr;
    }

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		SordHist[] arr = (SordHist[]) __this;
		int len = arr.length;
		SordHist[] elems = arr;
		bbuf.beginArray();
		for (int i=0; i<len; i++) {
			// Elements are written without names, and null entries are passed to writeObj
			// unchanged.
			bout.writeObj(null, elems[i], false, null);
		}
		bbuf.endArray();
    }
}
