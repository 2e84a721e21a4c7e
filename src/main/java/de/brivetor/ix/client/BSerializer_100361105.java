/*
 * Reads and writes int arrays as a length followed by one int per element. For example, {4, 7} is
 * written as length 2, then 4, then 7, and reading that back allocates int[2] and fills both
 * slots.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_100361105 extends byps.BSerializer {

    public final static BSerializer instance = new BSerializer_100361105();

    public BSerializer_100361105() {
        super(100361105);
    }

	@Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        byps.BBufferBin bbuf = bin.bbuf;
        int n = bbuf.getLength();
        int[] arr = new int[n];
        bin.onObjectCreated(arr);
        int[] array = arr;
        for (int i=0; i < n; i++) {
            array[i] = (int)bbuf.getInt();
        }

        return arr;
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;
        // The value must be a non-null int[], because the cast and arr.length are applied to it
        // directly.
        int[] arr = (int[]) value;
        int n = arr.length;
        bbuf.putLength(n);
        for (int item : arr) {
            bbuf.putInt(item);
        }
    }
}
