/*
 * Serializes BResult_893011331, whose only member is result, a map. The map is written and read
 * through BSerializer_893011331 rather than with no serializer given. Both directions must name
 * the same serializer, or the map's layout on the wire would not match.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import java.util.Map;

/**
 * Binary serializer of type 1901668644; writes and reads the same members as JSerializer_1901668644.
 */
public class BSerializer_1901668644 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1901668644();

    public BSerializer_1901668644() {
        super(1901668644);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1901668644(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BResult_893011331 obj = (de.brivetor.ix.client.BResult_893011331)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, de.brivetor.ix.client.BSerializer_893011331.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is filled in place. Otherwise a new one is created and registered
        // with the input before result is read.
        de.brivetor.ix.client.BResult_893011331 obj = (de.brivetor.ix.client.BResult_893011331)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BResult_893011331()));
        BBufferBin bbuf = bin.bbuf;
        // The raw Map cast takes whatever map the named serializer returns, without checking its
        // key or value types.
        obj.result = (Map) bin.readObj(false, de.brivetor.ix.client.BSerializer_893011331.instance);
        return obj;
    }
}
