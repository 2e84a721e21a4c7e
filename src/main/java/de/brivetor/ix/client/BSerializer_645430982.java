/*
 * Serializes a SordHistKey array as a length prefix followed by each element written as an object;
 * read rebuilds an array of that length.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_645430982 extends BSerializer {

	public final static BSerializer instance = new BSerializer_645430982();
	public BSerializer_645430982() { super(645430982); }

	public Object read(Object objParam, BInput objIn, long serializerVersion) throws BException {
		BInputBin in = (BInputBin)objIn;
		BBufferBin b = in.bbuf;
		// A two-element array was written as length 2 followed by two objects, so the loop reads
		// two. An empty array was written as just length 0 and yields an empty array.
		int n = b.getLength();
		SordHistKey[] arr = new SordHistKey[n];
		// The array is handed to onObjectCreated before any of its elements are read.
		in.onObjectCreated(arr);
		for (int i=0; i < n; i++) {
			arr[i] = (SordHistKey)in.readObj(false, null);
		}
		return arr;
	}

	public void write(Object objParam, BOutput objOut, long serializerVersion) throws BException {
		BOutputBin out = (BOutputBin)objOut;
		BBufferBin b = out.bbuf;
		SordHistKey[] arr = (SordHistKey[])objParam;
		int n = arr.length;
		b.putLength(n);
		for (int i=0; i < n; i++) {
			out.writeObj(arr[i], false, null);
		}
	}

}
