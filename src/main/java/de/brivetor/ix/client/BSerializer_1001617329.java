/*
 * Reads and writes UserName arrays as a length followed by each element, written as a nested
 * object with the throwIfNull flag off. read allocates the array from that length and fills it
 * slot by slot in the order write emitted the elements.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_1001617329 extends byps.BSerializer {

    public final static BSerializer instance = new BSerializer_1001617329();

    public BSerializer_1001617329() {
        super(1001617329);
    }

	@Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        byps.BBufferBin bbuf = bin.bbuf;
        int n = bbuf.getLength();
        UserName[] arr = new UserName[n];
        // The new array is registered with the input before its elements are read. A length of 0
        // yields an empty array and skips the loop.
        bin.onObjectCreated(arr);
        UserName[] array = arr;
        for (int i=0; i < n; i++) {
            array[i] = (UserName)bin.readObj(/*throwIfNull*/false, null);
        }

        return arr;
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;
        UserName[] arr = (UserName[]) value;
        int n = arr.length;
        bbuf.putLength(n);
        for (UserName item : arr) {
            bout.writeObj(item, /*throwIfNull*/false, null);
        }
    }
}
