/*
 * Serializes a HashTag by first passing it to the BSerializer_175726414 superclass, then handling
 * seven own fields. Both write and read call super before touching their own fields, so the
 * superclass part always precedes these in the stream. The own fields are bare buffer values with
 * no names attached. Their order (counter, createDateIso, hstgGuid, hstgName, lastUsedIso, status,
 * tStamp) must match exactly between write and read.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1143177929 extends de.brivetor.ix.client.BSerializer_175726414 {

    public BSerializer_1143177929() {
        super(1143177929);
    }

    public BSerializer_1143177929(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_1143177929();
    // Type of de.brivetor.ix.client.feed.HashTag

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.HashTag obj = (de.brivetor.ix.client.feed.HashTag)value;
        // Runs before the own fields so the base part comes first. Moving it after them would
        // misalign read, which also calls super first.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.counter);
        bbuf.putString(obj.createDateIso);
        bbuf.putString(obj.hstgGuid);
        bbuf.putString(obj.hstgName);
        bbuf.putString(obj.lastUsedIso);
        bbuf.putInt(obj.status);
        bbuf.putString(obj.tStamp);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // The HashTag is created here, or taken from value, and is then passed on to super.read,
        // which therefore always receives a non-null object.
        de.brivetor.ix.client.feed.HashTag obj = (de.brivetor.ix.client.feed.HashTag)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.HashTag()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        // The reads follow the layout write used: an int, four strings, an int, then a string.
        obj.counter = bbuf.getInt();
        obj.createDateIso = bbuf.getString();
        obj.hstgGuid = bbuf.getString();
        obj.hstgName = bbuf.getString();
        obj.lastUsedIso = bbuf.getString();
        obj.status = bbuf.getInt();
        obj.tStamp = bbuf.getString();
        return obj;
    }
}
