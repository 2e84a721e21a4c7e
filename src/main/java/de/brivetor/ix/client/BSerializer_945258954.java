/*
 * Encodes and decodes an ArcPath: first the members of BSerializer_175726414, then pathAsString as
 * a string, then path as an IdName array. Read takes them back in that same order.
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
 * Binary serializer of type 945258954; writes and reads the same members as JSerializer_945258954.
 */
public class BSerializer_945258954 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_945258954();

    public BSerializer_945258954() {
        super(945258954);
    }

    public BSerializer_945258954(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ArcPath obj = (ArcPath)value;
        // The base members must come first, because read calls super.read before it reads
        // pathAsString.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.pathAsString);
        // path is an IdName array, so BSerializer_755261279.instance is passed as its serializer.
        // Read must use the same one.
        bout.writeObj(obj.path, false, de.brivetor.ix.client.BSerializer_755261279.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new ArcPath is passed through
        // bin.onObjectCreated before any member is read.
        ArcPath obj = (ArcPath)(value != null ? value : bin.onObjectCreated(new ArcPath()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        // The string is read directly from the buffer, so it must sit before the nested path
        // array, as it does in write.
        obj.pathAsString = bbuf.getString();
        obj.path = (IdName[]) bin.readObj(false, de.brivetor.ix.client.BSerializer_755261279.instance);
        return obj;
    }
}
