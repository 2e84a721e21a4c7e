/*
 * Encodes a checkinMapDomain request as three nested objects, ci, mapDomain and unlockZ, each
 * through writeObj, and decodes them with readObj in the same order. No version checks apply, so
 * the layout is the same whatever version value is passed in.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.BRequest_IXServicePortIF_checkinMapDomain objects.
public class BSerializer_1848884425 extends byps.BSerializer
{
    public final static BSerializer instance = new BSerializer_1848884425();

    public BSerializer_1848884425() {
        super(1848884425);
    }

    public BSerializer_1848884425(int classId) {
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkinMapDomain o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinMapDomain) obj0;
        
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        // Write all fields
        oo0.writeObj( o0.ci, false, null );
        oo0.writeObj( o0.mapDomain, false, null );
        oo0.writeObj( o0.unlockZ, false, null );
        
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // A non-null obj0 means the caller supplies the object to fill; only when it is null is a
        // fresh request created and handed to onObjectCreated.
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkinMapDomain o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinMapDomain) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinMapDomain()));
        
        byps.BBufferBin bbuf0 = oi0.bbuf;

        // Read all fields
        o0.ci = (de.brivetor.ix.client.ClientInfo) oi0.readObj(false, null);
        o0.mapDomain = (de.brivetor.ix.client.MapDomain) oi0.readObj(false, null);
        o0.unlockZ = (de.brivetor.ix.client.LockZ) oi0.readObj(false, null);

        return o0;
    }
}
