/*
 * Serializes PurgeSettings on top of BSerializer_175726414. The superclass part comes first on
 * both sides, followed by four int settings (dayLimit, fileCheckMode, pathId, startHour) and then
 * the excludePathIds list. The list is passed to BSerializer_181681714 explicitly for both writing
 * and reading.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import java.util.List;

/**
 * Binary serializer of type 1576340510; writes and reads the same members as JSerializer_1576340510.
 */
public class BSerializer_1576340510 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1576340510();

    public BSerializer_1576340510() {
        super(1576340510);
    }

    public BSerializer_1576340510(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        PurgeSettings obj = (PurgeSettings)value;
        // super.write runs before the own members, matching super.read running first in read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // These four ints must stay in the same order as the four getInt calls in read, because
        // the stream carries no member names.
        bbuf.putInt(obj.dayLimit);
        bbuf.putInt(obj.fileCheckMode);
        bbuf.putInt(obj.pathId);
        bbuf.putInt(obj.startHour);
        bout.writeObj(obj.excludePathIds, false, BSerializer_181681714.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a non-null value, as when a subclass fills the same instance. Otherwise it
        // creates and registers a new PurgeSettings.
        PurgeSettings obj = (PurgeSettings)(value != null ? value : bin.onObjectCreated(new PurgeSettings()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.dayLimit = bbuf.getInt();
        obj.fileCheckMode = bbuf.getInt();
        obj.pathId = bbuf.getInt();
        obj.startHour = bbuf.getInt();
        // The raw List cast relies on BSerializer_181681714 returning a List; element types are
        // not checked here.
        obj.excludePathIds = (List) bin.readObj(false, BSerializer_181681714.instance);
        return obj;
    }
}
