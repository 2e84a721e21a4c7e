/*
 * Writes and reads ArchiveStatistics in binary form: the parent serializer's members first, then
 * two ints, maxDocId followed by maxObjId.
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
 * Binary serializer of type 2056457945; writes and reads the same members as JSerializer_2056457945.
 */
public class BSerializer_2056457945 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2056457945();

    public BSerializer_2056457945() {
        super(2056457945);
    }

    public BSerializer_2056457945(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ArchiveStatistics obj = (ArchiveStatistics)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Each putInt here pairs with a getInt in read at the same position. Swapping these two
        // lines on one side only would silently exchange the two maxima without any error.
        bbuf.putInt(obj.maxDocId);
        bbuf.putInt(obj.maxObjId);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        ArchiveStatistics obj = (ArchiveStatistics)(value != null ? value : bin.onObjectCreated(new ArchiveStatistics()));
        // super.read must run before the ints are taken, since the parent's members sit ahead of
        // them in the stream.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.maxDocId = bbuf.getInt();
        obj.maxObjId = bbuf.getInt();
        return obj;
    }
}
