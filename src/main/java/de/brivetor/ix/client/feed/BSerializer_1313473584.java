/*
 * Serializes a HashTagRelation on top of the BSerializer_175726414 superclass. write and read each
 * hand the object to super first, then handle four own fields: actionGuid, hashtagGuid, status and
 * tStamp. These are bare buffer values, so both sides must keep the same sequence of two strings,
 * an int and a string.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1313473584 extends de.brivetor.ix.client.BSerializer_175726414 {

    public BSerializer_1313473584() {
        super(1313473584);
    }

    public BSerializer_1313473584(int typeId) {
        super(typeId);
    }

    public static final BSerializer instance = new BSerializer_1313473584();
    // Type of de.brivetor.ix.client.feed.HashTagRelation

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.feed.HashTagRelation obj = (de.brivetor.ix.client.feed.HashTagRelation)value;
        // Runs before the own fields, matching read, which also calls super first.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.actionGuid);
        bbuf.putString(obj.hashtagGuid);
        bbuf.putInt(obj.status);
        bbuf.putString(obj.tStamp);

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Creates the relation here when value is null, so super.read always receives a non-null
        // object.
        de.brivetor.ix.client.feed.HashTagRelation obj = (de.brivetor.ix.client.feed.HashTagRelation)(value!=null ? value : bin.onObjectCreated(new de.brivetor.ix.client.feed.HashTagRelation()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        // The two guid strings can be swapped without any error, because both are strings. Their
        // order must therefore match write exactly.
        obj.actionGuid = bbuf.getString();
        obj.hashtagGuid = bbuf.getString();
        obj.status = bbuf.getInt();
        obj.tStamp = bbuf.getString();
        return obj;
    }
}
