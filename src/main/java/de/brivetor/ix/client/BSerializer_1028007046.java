/*
 * Encodes a FindDirect as its query string followed by six boolean flags and decodes them in the
 * same order, under type id 1028007046.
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
 * Binary serializer of type 1028007046; writes and reads the same members as JSerializer_1028007046.
 */
public class BSerializer_1028007046 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1028007046();

    public BSerializer_1028007046() {
        super(1028007046);
    }

    /**
     * For subclass serializers with their own type id.
     */
    public BSerializer_1028007046(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        FindDirect obj = (FindDirect)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The query goes first, then the flags for fulltext, index, memo, notes, sord name and
        // versions; read relies on this fixed order, since the flags carry no tags in the stream.
        bbuf.putString(obj.query);
        bbuf.putBoolean(obj.searchInFulltext);
        bbuf.putBoolean(obj.searchInIndex);
        bbuf.putBoolean(obj.searchInMemo);
        bbuf.putBoolean(obj.searchInNotes);
        bbuf.putBoolean(obj.searchInSordName);
        bbuf.putBoolean(obj.searchInVersions);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills value when it is non-null; otherwise creates a FindDirect and passes it to
        // onObjectCreated before the query and flags are read.
        FindDirect obj = (FindDirect)(value != null ? value : bin.onObjectCreated(new FindDirect()));
        BBufferBin bbuf = bin.bbuf;
        obj.query = bbuf.getString();
        obj.searchInFulltext = bbuf.getBoolean();
        obj.searchInIndex = bbuf.getBoolean();
        obj.searchInMemo = bbuf.getBoolean();
        obj.searchInNotes = bbuf.getBoolean();
        obj.searchInSordName = bbuf.getBoolean();
        obj.searchInVersions = bbuf.getBoolean();
        return obj;
    }
}
