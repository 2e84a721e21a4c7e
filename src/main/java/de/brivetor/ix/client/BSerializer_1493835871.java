/*
 * Converts a findNextNotes request to and from the binary stream: two ints and a string first,
 * then ClientInfo and NoteZ as nested objects. read mirrors write field for field. Any reordering
 * on one side alone shifts every later field, so the other side would read garbage.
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
 * Binary serializer of type 1493835871; writes and reads the same members as JSerializer_1493835871.
 */
public class BSerializer_1493835871 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1493835871();

    public BSerializer_1493835871() {
        super(1493835871);
    }

    public BSerializer_1493835871(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_findNextNotes obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_findNextNotes)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // idx and max are plain ints and go before the string and nested objects; read takes them
        // in this same order.
        bbuf.putInt(obj.idx);
        bbuf.putInt(obj.max);
        bbuf.putString(obj.searchId);
        bout.writeObj(obj.ci, false, null);
        // noteZ is written with no fixed serializer, so the stream resolves one from the object
        // itself.
        bout.writeObj(obj.noteZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A caller-supplied value is filled in place; otherwise a fresh request is registered
        // through onObjectCreated first.
        de.brivetor.ix.client.BRequest_IXServicePortIF_findNextNotes obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_findNextNotes)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_findNextNotes()));
        BBufferBin bbuf = bin.bbuf;
        obj.idx = bbuf.getInt();
        obj.max = bbuf.getInt();
        obj.searchId = bbuf.getString();
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        // The cast throws if the nested object is not a NoteZ.
        obj.noteZ = (de.brivetor.ix.client.NoteZ) bin.readObj(false, null);
        return obj;
    }
}
