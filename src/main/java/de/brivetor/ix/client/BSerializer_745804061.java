/*
 * Serializes an array of DocMaskLine elements: write puts the element count and then each element
 * through writeObj, and read takes the count, allocates an array of that size and fills it with
 * readObj in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_745804061 extends BSerializer {

    public static final BSerializer instance = new BSerializer_745804061();

    public BSerializer_745804061() {
        super(745804061);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        BBufferBin bbuf = bin.bbuf;
        int n = bbuf.getLength();
        final DocMaskLine[] arr = new DocMaskLine[n];
        // The array is handed to onObjectCreated before its elements are read, so it exists in the
        // input during the nested reads; a count of zero yields an empty array.
        bin.onObjectCreated(arr);
        for (int i=0; i<n; i++) {
            arr[i] = (DocMaskLine)bin.readObj(false, null);
        }
        return arr;
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        DocMaskLine[] arr = (DocMaskLine[])value;
        final int n = arr.length;
        bbuf.putLength(n);
        for (int i=0; i<n; i++) {
            bout.writeObj(arr[i], false, null);
        }
    }

}
