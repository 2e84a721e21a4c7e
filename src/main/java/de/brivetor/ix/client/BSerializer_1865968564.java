/*
 * Handles PurgeSettingsC by delegating everything to the parent BSerializer_175726414. Both write
 * and read call the parent first and add no fields of their own, so the bytes produced are only
 * the parent's.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.PurgeSettingsC objects.
public class BSerializer_1865968564 extends de.brivetor.ix.client.BSerializer_175726414
{
    public final static BSerializer instance = new BSerializer_1865968564();

    public BSerializer_1865968564() {
        super(1865968564);
    }

    public BSerializer_1865968564(int classId) {
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.PurgeSettingsC o0 = (de.brivetor.ix.client.PurgeSettingsC) obj0;
        super.write(o0, out0, version);
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // The PurgeSettingsC instance is created here, before super.read runs, and is what read
        // returns.
        de.brivetor.ix.client.PurgeSettingsC o0 = (de.brivetor.ix.client.PurgeSettingsC) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.PurgeSettingsC()));
        super.read(o0, oi0, version);
        byps.BBufferBin bbuf0 = oi0.bbuf;

        return o0;
    }
}
