/*
 * Writes and reads a HashTagRelationC entirely through BSerializer_2035445347. This class writes
 * nothing of its own and only supplies type id 747134350 and the object to fill.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 747134350; writes and reads the same members as JSerializer_747134350.
 */
public class BSerializer_747134350 extends BSerializer_2035445347 {

    public final static BSerializer instance = new BSerializer_747134350();

    public BSerializer_747134350() {
        super(747134350);
    }

    public BSerializer_747134350(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.HashTagRelationC obj = (de.brivetor.ix.client.feed.HashTagRelationC)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // The HashTagRelationC is created here before super.read, which makes the base serializer
        // fill that instance. The byte layout is whatever BSerializer_2035445347 writes and reads.
        de.brivetor.ix.client.feed.HashTagRelationC obj = (de.brivetor.ix.client.feed.HashTagRelationC)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.HashTagRelationC()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
