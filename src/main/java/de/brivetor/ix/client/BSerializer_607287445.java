/*
 * Reads and writes arrays of ActivityProject as a length followed by one nested object per
 * element. read allocates an array of the stored length, registers it, and then fills each slot in
 * index order. write emits source.length and then writes the elements in the same order. An empty
 * array takes only the length, and read then returns a zero-length array.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.ActivityProject[].
*/
public class BSerializer_607287445 extends BSerializer {

    public static final BSerializer instance = new BSerializer_607287445();
    public BSerializer_607287445() {
        super(607287445);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        BBufferBin bbuf = in.bbuf;
        int len15 = bbuf.getLength();
        // The array is created and registered before its elements are read, so the elements are
        // read into an object the input already knows about.
        ActivityProject[] obja = new ActivityProject[len15];
        in.onObjectCreated(obja);
        ActivityProject[] target = obja;
        for (int i15=0; i15<len15; i15++) {
            target[i15] = (ActivityProject)in.readObj(false, null);
        }
        return target;
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        ActivityProject[] source = (ActivityProject[])(ActivityProject[])obj0;
        int slen15 = source.length;
        // The length must come before the elements, because read needs it to size the array and to
        // stop the loop.
        bbuf.putLength(slen15);
        ActivityProject[] sarr16 = source;
        for (int i15=0; i15<slen15; i15++) {
            out.writeObj(sarr16[i15], false, null);
        }
    }
}
