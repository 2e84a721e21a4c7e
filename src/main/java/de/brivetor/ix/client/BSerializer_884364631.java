package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Array serializer for ReplSetName: a length, then each element as an object.
 */
public class BSerializer_884364631 extends BSerializer {

	public static final BSerializer instance = new BSerializer_884364631();

	public BSerializer_884364631() {
		super(884364631);
	}


	/**
	 * Creates an array and reads its elements from the input stream.
	 * @param existing Existing object or null.
	 */
	public Object read(Object existing, BInput input, long version) throws BException {

		BInputBin bin = (BInputBin)input;
		BBufferBin bbuf = bin.bbuf;

		int n = bbuf.getLength();
		// The array has n slots; n of 0 gives an empty array and the loop does not run.
		ReplSetName[] arr = new ReplSetName[n];
		ReplSetName[] items = arr;
		ReplSetName obj = null;
		// Registered before the elements are read, so element reads can refer back to the array.
		bin.onObjectCreated(arr);

		for (int i=0; i<n; i++) {
			obj = (ReplSetName)bin.readObj(false, null);
			items[i] = obj;
		}

		return arr;
	}

	/**
	 * Writes the length and the elements of the array to the output buffer. 
	 */
	public void write(Object value, BOutput boutput, long version) throws BException {

		BOutputBin bout = (BOutputBin)boutput;
		BBufferBin bbuf = bout.bbuf;
		ReplSetName[] arr = (ReplSetName[])value;
		int n = arr.length;
		bbuf.putLength(n);

		ReplSetName[] items = arr;
		for (int i=0; i<n; i++) {
			bout.writeObj(items[i], false, null);
		}
	}

} // class
