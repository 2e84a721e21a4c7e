/*
 * Serializes a List of ArchivValue: first the element count, then every element as a nested
 * object. read hands back an ArrayList in every case and registers it before filling it. The
 * object passed to read is ignored, because a new list is always built.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.system.ArchivValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Binary serializer of type 164573046; writes and reads the same members as JSerializer_164573046.
 */
public class BSerializer_164573046 extends BSerializer {

    public final static BSerializer instance = new BSerializer_164573046();

    public BSerializer_164573046() {
        super(164573046);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // Count prefix. For example, n = 2 means two nested ArchivValue reads, and n = 0 gives an
        // empty list.
        int n = bbuf.getLength();
        ArrayList<ArchivValue> v = new ArrayList<ArchivValue>(n);
        // Registration happens before the elements are read, and the capacity is preset to n.
        bin.onObjectCreated(v);
        for (int i = 0; i < n; i++)
            v.add((ArchivValue)bin.readObj(false, null));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        List<ArchivValue> v = (List<ArchivValue>)v0;
        // The length prefix has to come before the elements, which is the order read expects.
        bbuf.putLength(v.size());
        for (ArchivValue elem : v)
            bout.writeObj(elem, false, null);
    }
}
