/*
 * Serializes an array of WFNodeAssoc elements in binary form: write puts the element count into
 * the buffer and then each element through writeObj, and read takes the count, allocates an array
 * of that size and fills it with readObj in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_715244239 extends BSerializer {

    public static final BSerializer instance = new BSerializer_715244239();

    public BSerializer_715244239() {
        super(715244239);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        BBufferBin bbuf = bin.bbuf;
        int n = bbuf.getLength();
        final WFNodeAssoc[] arr = new WFNodeAssoc[n];
        // The empty array goes to onObjectCreated before any element is read, so the input holds
        // the array object while the nested element reads run; a count of zero returns an empty
        // array.
        bin.onObjectCreated(arr);
        for (int i=0; i<n; i++) {
            arr[i] = (WFNodeAssoc)bin.readObj(false, null);
        }
        return arr;
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        WFNodeAssoc[] arr = (WFNodeAssoc[])value;
        final int n = arr.length;
        bbuf.putLength(n);
        for (int i=0; i<n; i++) {
            bout.writeObj(arr[i], false, null);
        }
    }

}
