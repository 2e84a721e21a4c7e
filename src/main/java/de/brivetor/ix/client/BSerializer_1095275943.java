/*
 * Converts an EventFilter to and from the binary stream. The base-type members come first through
 * the inherited serializer, then busId, param1, param2 and type. read mirrors that exact sequence,
 * so the four members are positional: swapping two of them on one side only would mix up their
 * values.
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
 * Binary serializer of type 1095275943; writes and reads the same members as JSerializer_1095275943.
 */
public class BSerializer_1095275943 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1095275943();

    public BSerializer_1095275943() {
        super(1095275943);
    }

    public BSerializer_1095275943(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        EventFilter obj = (EventFilter)value;
        // Base members must precede this class's own members, matching super.read in read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The order is three longs around one string: busId, param1, then param2 as a string, then
        // type. read uses getLong, getLong, getString, getLong to match.
        bbuf.putLong(obj.busId);
        bbuf.putLong(obj.param1);
        bbuf.putString(obj.param2);
        bbuf.putLong(obj.type);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied object is filled in place. Otherwise a new EventFilter is registered before
        // super.read runs.
        EventFilter obj = (EventFilter)(value != null ? value : bin.onObjectCreated(new EventFilter()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.busId = bbuf.getLong();
        obj.param1 = bbuf.getLong();
        obj.param2 = bbuf.getString();
        obj.type = bbuf.getLong();
        return obj;
    }
}
