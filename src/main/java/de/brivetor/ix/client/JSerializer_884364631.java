/*
 * Serializes arrays of ReplSetName as JSON arrays under type id 884364631, creating each element
 * through bin.readObj and writing each through bout.writeObj.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_884364631 extends JSerializer_Array {

	
	public static final BSerializer instance = new JSerializer_884364631();

	public JSerializer_884364631() {
		super(884364631);
	}
	
	public Object internalRead(BInputJson bin) throws BException {
		
		BJsonObject j0 = bin.currentObject;
		// A null currentObject yields an array of length 0 instead of a NullPointerException; the
		// array is registered with onObjectCreated before its elements are filled in.
		int n0 = (j0 != null) ? j0.size() : 0;
		ReplSetName[] a0 = new ReplSetName[n0];
		bin.onObjectCreated(a0);
		
		for (int i0=0; i0<n0; i0++) {	
			ReplSetName obj = (ReplSetName) bin.readObj(i0, false, null);
			a0[i0] = obj;
		}	
		
		return a0;
	}

	public void internalWrite(Object poa, BOutputJson bout, BBufferJson bbuf) throws BException {

		ReplSetName[] a0 = (ReplSetName[]) poa;
		int n0 = a0.length;
	
		bbuf.beginArray();
		for (int i0=0; i0<n0; i0++)
			bout.writeObj(null, a0[i0], false, null);
		
		bbuf.endArray();
	}
}
