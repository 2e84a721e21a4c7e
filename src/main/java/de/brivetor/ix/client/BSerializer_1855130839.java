/*
 * Carries a result wrapper whose only field, result, is written as a nested object and read back
 * as a ServerInfo.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.BResult_1701204890 objects.
public class BSerializer_1855130839 extends byps.BSerializer
{
    public final static BSerializer instance = new BSerializer_1855130839();

    public BSerializer_1855130839() {
        super(1855130839);
    }

    /**
     * Constructor for subclasses that pass their own class id.
     */
    public BSerializer_1855130839(int classId) {
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.BResult_1701204890 o0 = (de.brivetor.ix.client.BResult_1701204890) obj0;
        
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        // Write all fields
        oo0.writeObj( o0.result, false, null );
        
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // When obj0 is non-null it receives the field; otherwise a new BResult_1701204890 is made
        // and passed through onObjectCreated first.
        de.brivetor.ix.client.BResult_1701204890 o0 = (de.brivetor.ix.client.BResult_1701204890) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.BResult_1701204890()));
        
        byps.BBufferBin bbuf0 = oi0.bbuf;

        // Read all fields
        o0.result = (de.brivetor.ix.client.ServerInfo) oi0.readObj(false, null);

        return o0;
    }
}
