/*
 * Round-trips ServerStateC through a single int field, lnAction, written and read directly on the
 * binary buffer with no nested objects or version checks.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.ServerStateC objects.
public class BSerializer_1862501863 extends byps.BSerializer
{
    /**
     * Shared instance, created once when the class loads.
     */
    public final static BSerializer instance = new BSerializer_1862501863();

    public BSerializer_1862501863() {
        super(1862501863);
    }

    /**
     * Id-taking constructor so a subclass can pass its own class id.
     */
    public BSerializer_1862501863(int classId) {
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.ServerStateC o0 = (de.brivetor.ix.client.ServerStateC) obj0;
        
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        // Write all fields
        bbuf0.putInt( o0.lnAction );
        
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // Fills obj0 when a caller supplies it; otherwise it creates a ServerStateC and passes it
        // to onObjectCreated first.
        de.brivetor.ix.client.ServerStateC o0 = (de.brivetor.ix.client.ServerStateC) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.ServerStateC()));
        
        byps.BBufferBin bbuf0 = oi0.bbuf;

        // Read all fields
        o0.lnAction = bbuf0.getInt();

        return o0;
    }
}
