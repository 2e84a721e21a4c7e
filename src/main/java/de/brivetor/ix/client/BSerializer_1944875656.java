/*
 * Serializes AclItem[] as a length followed by each element written as an object. For a three-item
 * array, write puts length 3 and then three writeObj calls; read gets 3, allocates three slots and
 * reads three objects back. An empty array writes only its length.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1944875656 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1944875656();

    public BSerializer_1944875656() {
        super(1944875656);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        // The array size comes straight from the stream, so it must match the putLength value
        // written by write.
        AclItem[] v = new AclItem[bbuf.getLength()];
        // The array is handed to onObjectCreated before its elements are read.
        bin.onObjectCreated(v);
        for (int i = 0; i < v.length; i++)
            v[i] = (AclItem)bin.readObj(false, null);
        return v;
    }

    @Override
    public void write(Object v0, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;
        AclItem[] v = (AclItem[])v0;
        // Length precedes the elements so read can size the array before filling it.
        bbuf.putLength(v.length);
        for (AclItem elem : v)
            bout.writeObj(elem, false, null);
    }
}
