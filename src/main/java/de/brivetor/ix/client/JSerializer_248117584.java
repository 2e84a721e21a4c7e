/*
 * Reads and writes MaskName arrays as JSON arrays, element by element. Reading sizes the array
 * from the current JSON node and fills each index; writing puts every element between beginArray
 * and endArray.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_248117584 extends JSerializer_Array {
	
	public static final BSerializer instance = new JSerializer_248117584();

	public JSerializer_248117584() {
		super(248117584);
	}
	
	@Override
	public Object internalRead(BInputJson in) throws BException {

		BJsonObject json = in.currentObject;
		int n = 0;
		if (json != null) {
			n = json.size();
		}
		else {
			n = 0;
		}
		MaskName result[] = new MaskName[n];
		// The array is registered with the input before any of its elements is read.
		in.onObjectCreated(result);
		MaskName[] items = result;
		for (int i=0; i<n; i++) {
			items[i] = (MaskName)in.readObj(i, false, null);
		}
		return result;
	}

	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {
		// object must be a non-null MaskName array, because its length is read directly.
		MaskName[] result = (MaskName[])object;
		int n = result.length;
		MaskName[] items = result;
		buf.beginArray();
		for (int i=0; i<n; i++) {
			out.writeObj(null, items[i], false, null);
		}
		buf.endArray();
	}
}
