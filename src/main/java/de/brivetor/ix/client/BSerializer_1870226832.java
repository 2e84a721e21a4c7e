/*
 * Writes an Integer-keyed map of UserInfo values as an entry count followed by pairs of an int key
 * and a nested UserInfo object, and reads them back into a new HashMap. Read mirrors write: the
 * count first, then for each entry the key before the value.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

import java.util.HashMap;
import java.util.Map;

// Serializes java.util.Map<Integer, de.brivetor.ix.client.UserInfo> objects.
public class BSerializer_1870226832 extends byps.BSerializer_13
{
    public final static BSerializer instance = new BSerializer_1870226832();

    public BSerializer_1870226832() {
        super(1870226832);
    }

    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        byps.BBufferBin bbuf0 = oi0.bbuf;

        HashMap<Integer,de.brivetor.ix.client.UserInfo> m0 = new HashMap<Integer,de.brivetor.ix.client.UserInfo>();
        // The map goes to onObjectCreated before any entry is read.
        oi0.onObjectCreated(m0);
        int size0 = bbuf0.getLength();
        for (int i0=0; i0<size0; ++i0) {
            // The int is boxed to Integer to serve as the map key.
            Integer key0 = (Integer)(bbuf0.getInt());
            de.brivetor.ix.client.UserInfo value0 = (de.brivetor.ix.client.UserInfo) oi0.readObj(false, null);
            m0.put(key0, value0);
        }
        return m0;
    }
    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        java.util.Map<Integer,de.brivetor.ix.client.UserInfo> m0 = (java.util.Map<Integer,de.brivetor.ix.client.UserInfo>) obj0;
        int size0 = m0.size();
        bbuf0.putLength(size0);
        for (Map.Entry<Integer,de.brivetor.ix.client.UserInfo> me0 : m0.entrySet()) {
            // A null key is written as 0, so it is read back as key 0.
            bbuf0.putInt(me0.getKey() != null ? me0.getKey().intValue() : 0);
            oo0.writeObj(me0.getValue(), false, null);
        }
    }
}
