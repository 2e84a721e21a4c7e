/*
 * Serializes a list of WFDiagram objects as a length plus the elements in iteration order, and
 * reads it back as an ArrayList.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import java.util.ArrayList;
import java.util.List;

/**
 * Binary serializer of type 2063419988; writes and reads the same members as JSerializer_2063419988.
 */
public class BSerializer_2063419988 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2063419988();

    public BSerializer_2063419988() {
        super(2063419988);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        int n = bbuf.getLength();
        // The stored count both presizes the ArrayList and bounds the loop. An n of 2 produces a
        // list of two WFDiagram entries in written order; an n of 0 returns an empty list.
        ArrayList<WFDiagram> v = new ArrayList<WFDiagram>(n);
        bin.onObjectCreated(v);
        for (int i = 0; i < n; i++)
            v.add((WFDiagram)bin.readObj(false, null));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        // Any List implementation is accepted on write, but read always produces an ArrayList.
        List<WFDiagram> v = (List<WFDiagram>)v0;
        bbuf.putLength(v.size());
        for (WFDiagram elem : v)
            bout.writeObj(elem, false, null);
    }
}
