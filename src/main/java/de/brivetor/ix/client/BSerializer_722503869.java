/*
 * Serializes an array of EventFilter elements: write emits the length followed by each element as
 * a nested object, and read takes that length, builds an array of the same size and reads the
 * elements back in index order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_722503869 extends BSerializer {

    public static final BSerializer instance = new BSerializer_722503869();

    public BSerializer_722503869() {
        super(722503869);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        BBufferBin bbuf = bin.bbuf;
        int n = bbuf.getLength();
        final EventFilter[] arr = new EventFilter[n];
        // The array is registered before the loop starts, so it already exists in the input when
        // each element is read; with a length of zero the loop is skipped and an empty array is
        // returned.
        bin.onObjectCreated(arr);
        for (int i=0; i<n; i++) {
            arr[i] = (EventFilter)bin.readObj(false, null);
        }
        return arr;
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        EventFilter[] arr = (EventFilter[])value;
        final int n = arr.length;
        bbuf.putLength(n);
        for (int i=0; i<n; i++) {
            bout.writeObj(arr[i], false, null);
        }
    }

}
