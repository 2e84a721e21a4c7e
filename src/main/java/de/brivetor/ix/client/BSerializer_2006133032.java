/*
 * Binary serializer for WFCollectNode arrays under type id 2006133032. Write stores the array
 * length, then each element as a nested object. Read allocates an array of that length, registers
 * it, and fills it element by element. A zero-length array writes only the length and reads back
 * as an empty array.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 2006133032; writes and reads the same members as JSerializer_2006133032.
 */
public class BSerializer_2006133032 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2006133032();

    public BSerializer_2006133032() {
        super(2006133032);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The array is sized from the stored length, so the following loop reads exactly that many
        // elements.
        WFCollectNode[] v = new WFCollectNode[bbuf.getLength()];
        // The array is registered with onObjectCreated before its elements are read.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (WFCollectNode)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        WFCollectNode[] v = (WFCollectNode[])v0;
        // The length goes first, so read can allocate the array before reading the elements.
        bbuf.putLength(v.length);
        for (WFCollectNode elem : v)
            bout.writeObj(elem, false, null);
    }
}
