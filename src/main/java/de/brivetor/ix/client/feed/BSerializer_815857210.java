/*
 * Handles a FindActionsInfoC that has no serialized members: write adds no bytes and read consumes
 * none.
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
 * Binary serializer of type 815857210; writes and reads the same members as JSerializer_815857210.
 */
public class BSerializer_815857210 extends BSerializer {

    public final static BSerializer instance = new BSerializer_815857210();

    public BSerializer_815857210() {
        super(815857210);
    }

    public BSerializer_815857210(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.FindActionsInfoC obj = (de.brivetor.ix.client.feed.FindActionsInfoC)value;
        BOutputBin bout = (BOutputBin)output;
        // If a member is added to FindActionsInfoC, it needs a put here and a matching get at the
        // same position in read.
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null, a new FindActionsInfoC is passed through bin.onObjectCreated and
        // returned unchanged.
        de.brivetor.ix.client.feed.FindActionsInfoC obj = (de.brivetor.ix.client.feed.FindActionsInfoC)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.FindActionsInfoC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
