package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for SordType arrays: a length prefix, then each element as an object with its own
 * type taken from the stream.
 */
public class BSerializer_133130047 extends BSerializer {
	
	public static final BSerializer instance = new BSerializer_133130047();
	
	public BSerializer_133130047() {
		super(133130047);
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;		
		int n = bbuf.getLength();
		SordType arr[] = new SordType[n];
		// The array is registered before the elements are read, so back-references inside elements
		// resolve to it.
		bin.onObjectCreated(arr);
		for (int i=0; i<n; i++) {
			arr[i] = (SordType) bin.readObj(false, null);
		}
		return arr;
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		SordType[] arr = (SordType[])o;
		int n = arr.length;
		// A zero length writes only the prefix and reads back as an empty array.
		bbuf.putLength(n);
		for (int i=0; i<n; i++) {
			out.writeObj(arr[i], false, null);
		}
	}	

}
