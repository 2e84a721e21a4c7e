/*
 * Binary serializer for a List of LicenseCounter under type id 2005491011. Write stores the list
 * size, then each element as a nested object. Read takes the length, builds an ArrayList of that
 * capacity, registers it, and reads exactly that many elements. For example, a three-element list
 * is written as length 3 followed by three objects; an empty list writes only length 0 and reads
 * back as an empty ArrayList.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.system.LicenseCounter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binary serializer of type 2005491011; writes and reads the same members as JSerializer_2005491011.
 */
public class BSerializer_2005491011 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2005491011();

    public BSerializer_2005491011() {
        super(2005491011);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The length written by putLength sets both the ArrayList capacity and the loop count.
        int n = bbuf.getLength();
        ArrayList<LicenseCounter> v = new ArrayList<LicenseCounter>(n);
        // The list is handed to onObjectCreated while still empty, before any element is read.
        bin.onObjectCreated(v);
        for (int i = 0; i < n; i++)
            v.add((LicenseCounter)bin.readObj(false, null));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        List<LicenseCounter> v = (List<LicenseCounter>)v0;
        // The size is written first so read knows how many elements follow.
        bbuf.putLength(v.size());
        for (LicenseCounter elem : v)
            bout.writeObj(elem, false, null);
    }
}
