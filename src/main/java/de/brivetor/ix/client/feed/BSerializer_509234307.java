/*
 * Writes and reads a HashTagRelationZ, whose only member is the 64-bit bset value, stored as one
 * long.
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
 * Binary serializer of type 509234307; writes and reads the same members as JSerializer_509234307.
 */
public class BSerializer_509234307 extends BSerializer {

    public final static BSerializer instance = new BSerializer_509234307();

    public BSerializer_509234307() {
        super(509234307);
    }

    public BSerializer_509234307(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        HashTagRelationZ obj = (HashTagRelationZ)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // putLong here and getLong in read must stay paired. Changing either side to a different
        // width makes read consume a different number of bytes than were written, which misaligns
        // everything after this object.
        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null, a new HashTagRelationZ is passed to bin.onObjectCreated and its
        // return value receives bset.
        HashTagRelationZ obj = (HashTagRelationZ)(value != null ? value : bin.onObjectCreated(new HashTagRelationZ()));
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
