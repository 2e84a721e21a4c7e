/*
 * Binary form of PublicDownload. The parent serializer's members come first, then ten scalar
 * members in a fixed sequence of ints and strings, which read consumes in the same sequence.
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
 * Binary serializer of type 2062827124; writes and reads the same members as JSerializer_2062827124.
 */
public class BSerializer_2062827124 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2062827124();

    public BSerializer_2062827124() {
        super(2062827124);
    }

    public BSerializer_2062827124(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        PublicDownload obj = (PublicDownload)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Each put here has a get of the same kind at the same position in read. Inserting or
        // moving a member on one side only makes read take remaining, and every value after it,
        // from bytes written for another member.
        bbuf.putInt(obj.docId);
        bbuf.putString(obj.expiration);
        bbuf.putString(obj.id);
        bbuf.putInt(obj.remaining);
        bbuf.putString(obj.timeStamp);
        bbuf.putInt(obj.userId);
        bbuf.putInt(obj.objId);
        bbuf.putString(obj.url);
        bbuf.putString(obj.attachmentCode);
        bbuf.putString(obj.fileName);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        PublicDownload obj = (PublicDownload)(value != null ? value : bin.onObjectCreated(new PublicDownload()));
        // super.read must precede the ten reads because the parent's members sit ahead of them.
        // obj is either the caller's object or the one returned by onObjectCreated.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.docId = bbuf.getInt();
        obj.expiration = bbuf.getString();
        obj.id = bbuf.getString();
        obj.remaining = bbuf.getInt();
        obj.timeStamp = bbuf.getString();
        obj.userId = bbuf.getInt();
        obj.objId = bbuf.getInt();
        obj.url = bbuf.getString();
        obj.attachmentCode = bbuf.getString();
        obj.fileName = bbuf.getString();
        return obj;
    }
}
