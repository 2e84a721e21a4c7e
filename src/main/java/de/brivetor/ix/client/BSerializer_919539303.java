/*
 * Converts Sord arrays to and from the binary buffer. write puts the length followed by each
 * element in index order. read allocates an array of that length, registers it and reads the
 * elements back into the same slots, so an n-element array always costs one length plus n element
 * reads.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings("all")
public class BSerializer_919539303 extends BSerializer {

	public BSerializer_919539303 () {
		super(919539303);
	}

	public static final BSerializer instance = new BSerializer_919539303();

	
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
		BBufferBin bbuf = bin.bbuf;
		
        int n = bbuf.getLength();
        Sord[] arr = new Sord[n];
        // Registration happens before the element loop, so the array exists on the input side
        // while its contents are being read.
        bin.onObjectCreated(arr);
        Sord[] elements = (Sord[]) arr;
        for (int i=0; i<n; i++) {
            elements[i] = (Sord) bin.readObj(false, null);
        }
        
		return arr;
	}

	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		BOutputBin bout = (BOutputBin)out;
		BBufferBin bbuf = bout.bbuf;

		Sord[] arr = (Sord[]) objParent;
		int n = arr.length;
		// A zero-length array writes only the count 0 and reads back as an empty Sord array.
		bbuf.putLength(n);
		Sord[] elements = (Sord[]) objParent;
		for (int i=0; i<n; i++) {
			bout.writeObj(elements[i], false, null);
		}
        
    }
}
