/*
 * Binary round trip for an applyForNotifications request made of two nested objects, ci and info.
 * write emits them through writeObj, and read takes them back with readObj in the same sequence,
 * casting them to ClientInfo and ApplyForNotificationsInfo.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.BRequest_IXServicePortIF_applyForNotifications objects.
public class BSerializer_1849289399 extends byps.BSerializer
{
    /**
     * One shared instance, created when the class loads.
     */
    public final static BSerializer instance = new BSerializer_1849289399();

    public BSerializer_1849289399() {
        super(1849289399);
    }

    public BSerializer_1849289399(int classId) {
        // Id-taking constructor for subclasses that pass their own class id.
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_applyForNotifications o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_applyForNotifications) obj0;
        
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        // Write all fields
        oo0.writeObj( o0.ci, false, null );
        oo0.writeObj( o0.info, false, null );
        
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // Reuses obj0 when a caller passes one; otherwise the new instance goes through
        // onObjectCreated before ci and info are read into it.
        de.brivetor.ix.client.BRequest_IXServicePortIF_applyForNotifications o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_applyForNotifications) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_applyForNotifications()));
        
        byps.BBufferBin bbuf0 = oi0.bbuf;

        // Read all fields
        o0.ci = (de.brivetor.ix.client.ClientInfo) oi0.readObj(false, null);
        o0.info = (de.brivetor.ix.client.ApplyForNotificationsInfo) oi0.readObj(false, null);

        return o0;
    }
}
