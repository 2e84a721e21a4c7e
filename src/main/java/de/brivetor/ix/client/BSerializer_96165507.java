/*
 * Encodes and decodes a FindByFulltextCtrl as five plain buffer values, in the order endTStamp,
 * startTStamp, onlyDocs, profileKeyPrefix, reindex. There are no nested objects. Read takes the
 * values back in the same order.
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
 * Binary serializer of type 96165507; writes and reads the same members as JSerializer_96165507.
 */
public class BSerializer_96165507 extends BSerializer {

    public final static BSerializer instance = new BSerializer_96165507();

    public BSerializer_96165507() {
        super(96165507);
    }

    public BSerializer_96165507(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        FindByFulltextCtrl obj = (FindByFulltextCtrl)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The strings and booleans are interleaved. Each get in read must sit at the same position
        // as its put here, or values shift into the wrong members.
        bbuf.putString(obj.endTStamp);
        bbuf.putString(obj.startTStamp);
        // onlyDocs sits between the two groups of strings, so read calls getBoolean third.
        bbuf.putBoolean(obj.onlyDocs);
        bbuf.putString(obj.profileKeyPrefix);
        bbuf.putBoolean(obj.reindex);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new FindByFulltextCtrl is passed
        // through bin.onObjectCreated before any value is read.
        FindByFulltextCtrl obj = (FindByFulltextCtrl)(value != null ? value : bin.onObjectCreated(new FindByFulltextCtrl()));
        BBufferBin bbuf = bin.bbuf;
        obj.endTStamp = bbuf.getString();
        obj.startTStamp = bbuf.getString();
        obj.onlyDocs = bbuf.getBoolean();
        obj.profileKeyPrefix = bbuf.getString();
        // reindex is the last value in the stream, matching the final putBoolean in write.
        obj.reindex = bbuf.getBoolean();
        return obj;
    }
}
