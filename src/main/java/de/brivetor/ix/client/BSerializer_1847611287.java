/*
 * Turns a deleteActivityProject request into bytes and back: projectName as a string, then ci and
 * unlockZ as nested objects. read mirrors write step by step, so reordering a field on one side
 * only would misalign everything after it.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.BRequest_IXServicePortIF_deleteActivityProject objects.
public class BSerializer_1847611287 extends byps.BSerializer
{
    public final static BSerializer instance = new BSerializer_1847611287();

    public BSerializer_1847611287() {
        super(1847611287);
    }

    /**
     * Lets a subclass pass its own class id while reusing these steps.
     */
    public BSerializer_1847611287(int classId) {
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_deleteActivityProject o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_deleteActivityProject) obj0;
        
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        // Write all fields
        bbuf0.putString( o0.projectName );
        oo0.writeObj( o0.ci, false, null );
        oo0.writeObj( o0.unlockZ, false, null );
        
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // A supplied obj0 is filled in place. Otherwise the new request is first passed to
        // onObjectCreated, and its return value is used before any nested readObj call runs.
        de.brivetor.ix.client.BRequest_IXServicePortIF_deleteActivityProject o0 = (de.brivetor.ix.client.BRequest_IXServicePortIF_deleteActivityProject) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_deleteActivityProject()));
        
        byps.BBufferBin bbuf0 = oi0.bbuf;

        // Read all fields
        o0.projectName = bbuf0.getString();
        o0.ci = (de.brivetor.ix.client.ClientInfo) oi0.readObj(false, null);
        o0.unlockZ = (de.brivetor.ix.client.LockZ) oi0.readObj(false, null);

        return o0;
    }
}
