/*
 * Serializes a List of EActionType as a length prefix followed by each element as a nested object.
 * read always rebuilds the data as an ArrayList, whatever List implementation was written. There
 * is no constructor taking a type id, so this layout is bound to its own id.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.feed.EActionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Binary serializer of type 1644858720; writes and reads the same members as JSerializer_1644858720.
 */
public class BSerializer_1644858720 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1644858720();

    public BSerializer_1644858720() {
        super(1644858720);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The count written by write. For example, n = 3 leads to three nested reads, and n = 0
        // returns an empty list at once.
        int n = bbuf.getLength();
        ArrayList<EActionType> v = new ArrayList<EActionType>(n);
        // The list is registered with the input before any element is read. The capacity n avoids
        // growing the list while filling it.
        bin.onObjectCreated(v);
        for (int i = 0; i < n; i++)
            v.add((EActionType)bin.readObj(false, null));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        List<EActionType> v = (List<EActionType>)v0;
        // Size goes first so the reader knows how many elements follow.
        bbuf.putLength(v.size());
        // Each element is written whole, in list order, and read back in the same order.
        for (EActionType elem : v)
            bout.writeObj(elem, false, null);
    }
}
