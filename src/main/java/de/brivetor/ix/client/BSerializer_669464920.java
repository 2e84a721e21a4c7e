/*
 * Serializes NoteText. The text string goes into the buffer directly, followed by the FontInfo as
 * a nested object.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_669464920 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_669464920();

    public BSerializer_669464920() {
        super(669464920);
    }

    public BSerializer_669464920(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        NoteText obj = (NoteText)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        // The text must precede fontInfo, because read takes the string first.
        bbuf.putString(obj.text);
        bb.writeObj(obj.fontInfo, false, null);
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        NoteText obj = (NoteText)(obj0!=null ? obj0 : bin.onObjectCreated(new NoteText()));
        byps.BBufferBin bbuf = bin.bbuf;

        // Mirrors write: the string is read first, then the nested FontInfo cast back to its type.
        obj.text = bbuf.getString();
        obj.fontInfo = (de.brivetor.ix.client.FontInfo)bin.readObj(false, null);

        return obj;
    }
}
