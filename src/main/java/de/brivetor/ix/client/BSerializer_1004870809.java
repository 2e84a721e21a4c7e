/*
 * Reads and writes ReportErpCode arrays as a length followed by each element, written as a nested
 * object with the throwIfNull flag off. read allocates the array from that length and fills it
 * slot by slot in the order write emitted the elements.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

public class BSerializer_1004870809 extends byps.BSerializer {

    public final static BSerializer instance = new BSerializer_1004870809();

    public BSerializer_1004870809() {
        super(1004870809);
    }

	@Override
    public Object read(Object value, byps.BInput input, long version) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) input;
        byps.BBufferBin bbuf = bin.bbuf;
        int n = bbuf.getLength();
        ReportErpCode[] arr = new ReportErpCode[n];
        // The array is registered with the input before the elements are read. A length of zero
        // returns an empty array without entering the loop.
        bin.onObjectCreated(arr);
        ReportErpCode[] array = arr;
        for (int i=0; i < n; i++) {
            array[i] = (ReportErpCode)bin.readObj(/*throwIfNull*/false, null);
        }

        return arr;
    }

    @Override
	public void write(Object value, byps.BOutput out, long version) throws byps.BException {
        byps.BOutputBin bout = (byps.BOutputBin) out;
        byps.BBufferBin bbuf = bout.bbuf;
        ReportErpCode[] arr = (ReportErpCode[]) value;
        int n = arr.length;
        bbuf.putLength(n);
        for (ReportErpCode item : arr) {
            bout.writeObj(item, /*throwIfNull*/false, null);
        }
    }
}
