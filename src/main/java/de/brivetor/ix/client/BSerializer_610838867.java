/*
 * Reads and writes OcrRect arrays as a length prefix followed by each element as a nested object.
 * read sizes a new array from the stored length, registers it, and then reads the elements into
 * slots 0 to length-1. write mirrors this from source.length. A zero-length array is written as
 * just the length 0.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.OcrRect[].
*/
public class BSerializer_610838867 extends BSerializer {

    public static final BSerializer instance = new BSerializer_610838867();
    public BSerializer_610838867() {
        super(610838867);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        BBufferBin bbuf = in.bbuf;
        int len15 = bbuf.getLength();
        // Element slots start as null and are overwritten one by one by the loop below.
        OcrRect[] obja = new OcrRect[len15];
        in.onObjectCreated(obja);
        OcrRect[] target = obja;
        for (int i15=0; i15<len15; i15++) {
            target[i15] = (OcrRect)in.readObj(false, null);
        }
        return target;
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        OcrRect[] source = (OcrRect[])(OcrRect[])obj0;
        int slen15 = source.length;
        // The length is written first because read uses it to allocate the array and to end its
        // loop; for example, three rectangles give the length 3 followed by three nested objects.
        bbuf.putLength(slen15);
        OcrRect[] sarr16 = source;
        for (int i15=0; i15<slen15; i15++) {
            out.writeObj(sarr16[i15], false, null);
        }
    }
}
