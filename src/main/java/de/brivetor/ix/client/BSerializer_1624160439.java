/*
 * Serializes NotificationZ on top of BSerializer_175726414. The superclass part comes first on
 * both sides, followed by one own member, the long bset. read mirrors write, calling super.read
 * before getLong.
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
 * Binary serializer of type 1624160439; writes and reads the same members as JSerializer_1624160439.
 */
public class BSerializer_1624160439 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1624160439();

    public BSerializer_1624160439() {
        super(1624160439);
    }

    public BSerializer_1624160439(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        NotificationZ obj = (NotificationZ)value;
        // The superclass bytes come before bset, matching super.read running before getLong in
        // read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // bset is written with putLong and read with getLong, so both sides use the long form.
        // Switching only one side to putInt or getInt would misalign the stream.
        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is reused. Otherwise a new NotificationZ is created and registered
        // before super.read fills its inherited members.
        NotificationZ obj = (NotificationZ)(value != null ? value : bin.onObjectCreated(new NotificationZ()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
