/*
 * Binary serializer for BResult_937420667 under type id 1910622485. Its whole payload is one
 * nested result reference, which is written with writeObj and read back with readObj as a Note.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 1910622485; writes and reads the same members as JSerializer_1910622485.
 */
public class BSerializer_1910622485 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1910622485();

    public BSerializer_1910622485() {
        super(1910622485);
    }

    /**
     * Allows a subclass serializer to reuse this layout under another type id.
     */
    public BSerializer_1910622485(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BResult_937420667 obj = (de.brivetor.ix.client.BResult_937420667)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The single result reference is the only member this type puts into the stream.
        bout.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        de.brivetor.ix.client.BResult_937420667 obj = (de.brivetor.ix.client.BResult_937420667)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BResult_937420667()));
        BBufferBin bbuf = bin.bbuf;
        // If the stream holds an object of another type at this position, the cast to Note throws
        // ClassCastException.
        obj.result = (de.brivetor.ix.client.Note) bin.readObj(false, null);
        return obj;
    }
}
