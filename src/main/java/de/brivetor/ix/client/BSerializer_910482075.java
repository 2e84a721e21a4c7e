/*
 * Converts Event arrays to and from the binary buffer. write puts the array length and then each
 * element in index order. read takes that length, allocates an array of that size, registers it
 * with the input and fills each slot in order, so element order and count are kept exactly.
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
public class BSerializer_910482075 extends BSerializer {

	public BSerializer_910482075 () {
		super(910482075);
	}

	public static final BSerializer instance = new BSerializer_910482075();

	
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
		BBufferBin bbuf = bin.bbuf;
		
        int n = bbuf.getLength();
        Event[] arr = new Event[n];
        // The array is registered before any element is decoded, so it already exists on the input
        // side while its contents are read.
        bin.onObjectCreated(arr);
        Event[] elements = (Event[]) arr;
        for (int i=0; i<n; i++) {
            elements[i] = (Event) bin.readObj(false, null);
        }
        
		return arr;
	}

	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		BOutputBin bout = (BOutputBin)out;
		BBufferBin bbuf = bout.bbuf;

		Event[] arr = (Event[]) objParent;
        // A zero-length array writes only the count 0 and reads back as an empty Event array.
        int n = arr.length;
        bbuf.putLength(n);
        Event[] elements = (Event[]) objParent;
        for (int i=0; i<n; i++) {
            bout.writeObj(elements[i], false, null);
        }
        
    }
}
