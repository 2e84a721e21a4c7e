/*
 * Writes an onCreateSord event request as two strings, maskId then parentId, straight into the
 * buffer, followed by the nested ec and editZ objects; read takes them back in the identical
 * order. Strings are raw buffer values while objects go through writeObj/readObj, so swapping a
 * string step with an object step on one side would corrupt the rest of the message.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.BRequest_IXServerEvents_onCreateSord objects.
public class BSerializer_1849307166 extends byps.BSerializer
{
    public final static BSerializer instance = new BSerializer_1849307166();

    public BSerializer_1849307166() {
        super(1849307166);
    }

    public BSerializer_1849307166(int classId) {
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.BRequest_IXServerEvents_onCreateSord o0 = (de.brivetor.ix.client.BRequest_IXServerEvents_onCreateSord) obj0;
        
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        // Write all fields
        bbuf0.putString( o0.maskId );
        bbuf0.putString( o0.parentId );
        oo0.writeObj( o0.ec, false, null );
        oo0.writeObj( o0.editZ, false, null );
        
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // A fresh request is only created when obj0 is null; a supplied object is filled in place.
        de.brivetor.ix.client.BRequest_IXServerEvents_onCreateSord o0 = (de.brivetor.ix.client.BRequest_IXServerEvents_onCreateSord) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServerEvents_onCreateSord()));
        
        byps.BBufferBin bbuf0 = oi0.bbuf;

        // Read all fields
        o0.maskId = bbuf0.getString();
        o0.parentId = bbuf0.getString();
        // Object fields follow both strings, mirroring write.
        o0.ec = (de.brivetor.ix.client.IXServerEventsContext) oi0.readObj(false, null);
        o0.editZ = (de.brivetor.ix.client.EditInfoZ) oi0.readObj(false, null);

        return o0;
    }
}
