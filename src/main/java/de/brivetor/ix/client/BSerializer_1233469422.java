/*
 * Serializes a BackupProfile array as its length followed by each element through writeObj. read
 * rebuilds it as a new array of that length, filled by readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1233469422 extends BSerializer {

	public final static BSerializer instance = new BSerializer_1233469422();

	public BSerializer_1233469422() {
		super(1233469422);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		BBufferBin bbuf = bin.bbuf;
		// A length of 0 yields an empty array, and the loop does not run.
		final int n = bbuf.getLength();
		BackupProfile[] arr = new BackupProfile[n];
		// The array is handed to onObjectCreated before any element is read.
		bin.onObjectCreated(arr);
		final BackupProfile[] elements = arr;
		for (int i=0; i<n; i++) {
			elements[i] = (BackupProfile)bin.readObj(false, null);
		}
		return arr;
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;
		BackupProfile[] arr = (BackupProfile[])value;
		final int n = arr.length;
		bbuf.putLength(n);
		final BackupProfile[] elements = arr;
		for (int i=0; i<n; i++) {
			bout.writeObj(elements[i], false, null);
		}
	}
	
}
