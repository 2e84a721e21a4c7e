/*
 * Writes a Bitset as its single long member v and reads it back into a supplied or new Bitset. The
 * object contributes nothing else to the stream, so that one long is its entire binary form.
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
 * Binary serializer of type 1084624222; writes and reads the same members as JSerializer_1084624222.
 */
public class BSerializer_1084624222 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1084624222();

    public BSerializer_1084624222() {
        super(1084624222);
    }

    public BSerializer_1084624222(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        Bitset obj = (Bitset)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // All 64 bits of v travel as one long value. For example, 5 (bits 0 and 2 set) is read
        // back as 5.
        bbuf.putLong(obj.v);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied Bitset is overwritten in place. Otherwise a new one is registered with the
        // input first.
        Bitset obj = (Bitset)(value != null ? value : bin.onObjectCreated(new Bitset()));
        BBufferBin bbuf = bin.bbuf;
        obj.v = bbuf.getLong();
        return obj;
    }
}
