/*
 * Encodes a WFDiagram array as its length followed by each element as a nested object. It rebuilds
 * the array by allocating one of the read length and filling it slot by slot. It has only the
 * no-argument constructor.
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
 * Binary serializer of type 838894319; writes and reads the same members as JSerializer_838894319.
 */
public class BSerializer_838894319 extends BSerializer {

    public final static BSerializer instance = new BSerializer_838894319();

    public BSerializer_838894319() {
        super(838894319);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The length comes first in the stream. A length of zero yields an empty array, and no
        // elements are read.
        WFDiagram[] v = new WFDiagram[bbuf.getLength()];
        // The array is passed to bin.onObjectCreated before any of its elements is read.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (WFDiagram)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        WFDiagram[] v = (WFDiagram[])v0;
        // Example: two diagrams write length 2, then two objects in index order. Read restores
        // them into v[0] and v[1].
        bbuf.putLength(v.length);
        for (WFDiagram elem : v)
            bout.writeObj(elem, false, null);
    }
}
