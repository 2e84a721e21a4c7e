/*
 * Encodes a PointInfo array as a length followed by each element as a nested object. Decoding
 * allocates an array of that length and fills it slot by slot.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.PointInfo[] objects.
public class BSerializer_1853594537 extends byps.BSerializer
{
    public final static BSerializer instance = new BSerializer_1853594537();

    public BSerializer_1853594537() {
        super(1853594537);
    }

    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        byps.BBufferBin bbuf0 = oi0.bbuf;

        int len0 = bbuf0.getLength();
        de.brivetor.ix.client.PointInfo[] a0 = new de.brivetor.ix.client.PointInfo[len0];
        // The array is handed to onObjectCreated right after allocation and before any element is
        // read. A length of 0 gives an empty array, and the loop does not run.
        oi0.onObjectCreated(a0);
        for (int i0=0; i0<len0; ++i0) {
            a0[i0] = (de.brivetor.ix.client.PointInfo) oi0.readObj(false, null);
        }

        return a0;
    }
    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        de.brivetor.ix.client.PointInfo[] a0 = (de.brivetor.ix.client.PointInfo[]) obj0;
        // obj0 must be non-null, since its length is read directly.
        int len0 = a0.length;
        bbuf0.putLength(len0);
        for (int i0=0; i0<len0; ++i0) {
            oo0.writeObj(a0[i0], false, null);
        }

    }
}
