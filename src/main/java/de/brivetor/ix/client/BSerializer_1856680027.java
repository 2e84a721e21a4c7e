/*
 * Serializes a checkoutNotes request: objId as a raw string first, then ci, lockZ, the noteIds
 * string array and noteZ as nested objects. read repeats the same five steps in the same order.
 * For noteIds both sides use the fixed serializer BSerializer_1888107655.instance, the same one
 * used for string arrays in the other request serializers here.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutNotes objects.
public class BSerializer_1856680027 extends byps.BSerializer
{
    public final static BSerializer instance = new BSerializer_1856680027();

    public BSerializer_1856680027() {
        super(1856680027);
    }

    public BSerializer_1856680027(int classId) {
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutNotes o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutNotes) obj0;
        
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        // Write all fields
        bbuf0.putString( o0.objId );
        oo0.writeObj( o0.ci, false, null );
        oo0.writeObj( o0.lockZ, false, null );
        // noteIds is the only field written with the true flag and an explicit serializer, and the
        // matching readObj call must pass the same pair.
        oo0.writeObj( o0.noteIds, true, de.brivetor.ix.client.BSerializer_1888107655.instance );
        oo0.writeObj( o0.noteZ, false, null );
        
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // Creates the request only when obj0 is null; otherwise it fills the object passed in.
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutNotes o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutNotes) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutNotes()));
        
        byps.BBufferBin bbuf0 = oi0.bbuf;

        // Read all fields
        o0.objId = bbuf0.getString();
        o0.ci = (de.brivetor.ix.client.ClientInfo) oi0.readObj(false, null);
        o0.lockZ = (de.brivetor.ix.client.LockZ) oi0.readObj(false, null);
        o0.noteIds = (java.lang.String[]) oi0.readObj(true, de.brivetor.ix.client.BSerializer_1888107655.instance);
        o0.noteZ = (de.brivetor.ix.client.NoteZ) oi0.readObj(false, null);

        return o0;
    }
}
