/*
 * Writes a String-keyed map of Subscription values as an entry count followed by key/value pairs,
 * and reads such data back into a new HashMap. Keys are plain buffer strings, while values go
 * through writeObj/readObj.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

import java.util.HashMap;
import java.util.Map;

// Serializes java.util.Map<String, de.brivetor.ix.client.Subscription> objects.
public class BSerializer_1862275569 extends byps.BSerializer_13
{
    public final static BSerializer instance = new BSerializer_1862275569();

    public BSerializer_1862275569() {
        super(1862275569);
    }

    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        byps.BBufferBin bbuf0 = oi0.bbuf;

        HashMap<String,de.brivetor.ix.client.Subscription> m0 = new HashMap<String,de.brivetor.ix.client.Subscription>();
        // The empty map is passed to onObjectCreated before the count or any entry is read.
        oi0.onObjectCreated(m0);
        int size0 = bbuf0.getLength();
        for (int i0=0; i0<size0; ++i0) {
            String key0 = bbuf0.getString();
            de.brivetor.ix.client.Subscription value0 = (de.brivetor.ix.client.Subscription) oi0.readObj(false, null);
            // A repeated key replaces the earlier value, as put does in a HashMap.
            m0.put(key0, value0);
        }
        return m0;
    }
    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        java.util.Map<String,de.brivetor.ix.client.Subscription> m0 = (java.util.Map<String,de.brivetor.ix.client.Subscription>) obj0;
        int size0 = m0.size();
        bbuf0.putLength(size0);
        for (Map.Entry<String,de.brivetor.ix.client.Subscription> me0 : m0.entrySet()) {
            // A null key is written as an empty string, so on reading it comes back as that string
            // rather than null.
            bbuf0.putString(me0.getKey() != null ? me0.getKey() : "");
            oo0.writeObj(me0.getValue(), false, null);
        }
    }
}
