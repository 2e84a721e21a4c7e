/*
 * Serializes a checkoutUsers request of four object fields: checkoutUsersZ, ci, the ids string
 * array and lockZ. All four go through writeObj and readObj in that order. Only ids is passed a
 * fixed element serializer, BSerializer_1888107655.instance, on both sides.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutUsers objects.
public class BSerializer_1850110228 extends byps.BSerializer
{
    public final static BSerializer instance = new BSerializer_1850110228();

    public BSerializer_1850110228() {
        super(1850110228);
    }

    public BSerializer_1850110228(int classId) {
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutUsers o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutUsers) obj0;
        
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        // Write all fields
        oo0.writeObj( o0.checkoutUsersZ, false, null );
        oo0.writeObj( o0.ci, false, null );
        // The true flag and the explicit serializer are paired for this String[] field and again
        // in the matching readObj call; the other fields pass false and null.
        oo0.writeObj( o0.ids, true, de.brivetor.ix.client.BSerializer_1888107655.instance );
        oo0.writeObj( o0.lockZ, false, null );
        
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // Uses obj0 when given; otherwise it creates the request and passes it to onObjectCreated
        // before reading.
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutUsers o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutUsers) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutUsers()));
        
        byps.BBufferBin bbuf0 = oi0.bbuf;

        // Read all fields
        o0.checkoutUsersZ = (de.brivetor.ix.client.CheckoutUsersZ) oi0.readObj(false, null);
        o0.ci = (de.brivetor.ix.client.ClientInfo) oi0.readObj(false, null);
        // The cast is to String[], matching the serializer used for this field on write.
        o0.ids = (java.lang.String[]) oi0.readObj(true, de.brivetor.ix.client.BSerializer_1888107655.instance);
        o0.lockZ = (de.brivetor.ix.client.LockZ) oi0.readObj(false, null);

        return o0;
    }
}
