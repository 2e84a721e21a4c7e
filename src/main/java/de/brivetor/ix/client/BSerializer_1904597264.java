/*
 * Serializes CopyResult as two maps in a fixed order. mapGuidsSource2Copy goes through
 * BSerializer_1710660846, and mapIdsSource2Copy goes through BSerializer_1347703734. read must use
 * the same two serializers in the same order, since each one reads its own map layout from the
 * buffer.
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
 * Binary serializer of type 1904597264; writes and reads the same members as JSerializer_1904597264.
 */
public class BSerializer_1904597264 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1904597264();

    public BSerializer_1904597264() {
        super(1904597264);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1904597264(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.CopyResult obj = (de.brivetor.ix.client.CopyResult)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.mapGuidsSource2Copy, false, de.brivetor.ix.client.BSerializer_1710660846.instance);
        bout.writeObj(obj.mapIdsSource2Copy, false, de.brivetor.ix.client.BSerializer_1347703734.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is filled in place. Otherwise a new CopyResult is created and
        // registered with the input before its maps are read.
        de.brivetor.ix.client.CopyResult obj = (de.brivetor.ix.client.CopyResult)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.CopyResult()));
        BBufferBin bbuf = bin.bbuf;
        // The raw Map casts take whatever the named serializers return, without checking key or
        // value types. The first map read is always the one written first.
        obj.mapGuidsSource2Copy = (Map) bin.readObj(false, de.brivetor.ix.client.BSerializer_1710660846.instance);
        obj.mapIdsSource2Copy = (Map) bin.readObj(false, de.brivetor.ix.client.BSerializer_1347703734.instance);
        return obj;
    }
}
