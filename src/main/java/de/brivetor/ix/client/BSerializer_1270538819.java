/*
 * Serializes a list of HealthCheckInfo as a length prefix followed by each element as a nested
 * object. It reads the list back into an ArrayList.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.health.HealthCheckInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Binary serializer of type 1270538819; writes and reads the same members as JSerializer_1270538819.
 */
public class BSerializer_1270538819 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1270538819();

    public BSerializer_1270538819() {
        super(1270538819);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // n from the length prefix presizes the ArrayList. For example, n = 2 reserves room for
        // two and the loop adds two elements, while n = 0 yields an empty list.
        int n = bbuf.getLength();
        ArrayList<HealthCheckInfo> v = new ArrayList<HealthCheckInfo>(n);
        // The list is passed to onObjectCreated while still empty, before any element is read.
        bin.onObjectCreated(v);
        for (int i = 0; i < n; i++)
            v.add((HealthCheckInfo)bin.readObj(false, null));
        return v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        // Any List implementation is accepted on write. The cast is unchecked, so a wrong element
        // type surfaces as a ClassCastException inside the loop.
        List<HealthCheckInfo> v = (List<HealthCheckInfo>)v0;
        bbuf.putLength(v.size());
        for (HealthCheckInfo elem : v)
            bout.writeObj(elem, false, null);
    }
}
