/*
 * Encodes a ColorData array as its length followed by each element as a nested object. Decoding
 * allocates an array of the read length and fills each slot with readObj.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.ColorData[] objects.
public class BSerializer_1870182600 extends byps.BSerializer
{
    public final static BSerializer instance = new BSerializer_1870182600();

    public BSerializer_1870182600() {
        super(1870182600);
    }

    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        byps.BBufferBin bbuf0 = oi0.bbuf;

        int len0 = bbuf0.getLength();
        de.brivetor.ix.client.ColorData[] a0 = new de.brivetor.ix.client.ColorData[len0];
        // onObjectCreated receives the array before its elements are read; a length of 0 yields an
        // empty array.
        oi0.onObjectCreated(a0);
        for (int i0=0; i0<len0; ++i0) {
            a0[i0] = (de.brivetor.ix.client.ColorData) oi0.readObj(false, null);
        }

        return a0;
    }
    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        de.brivetor.ix.client.ColorData[] a0 = (de.brivetor.ix.client.ColorData[]) obj0;
        // obj0 must be non-null, as its length is read directly.
        int len0 = a0.length;
        bbuf0.putLength(len0);
        for (int i0=0; i0<len0; ++i0) {
            oo0.writeObj(a0[i0], false, null);
        }

    }
}
