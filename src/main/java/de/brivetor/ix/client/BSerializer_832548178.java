/*
 * Encodes and decodes a FindLinks object in binary form: the members handled by
 * BSerializer_175726414 come first, then objectId as a string. Read takes them back in that same
 * order.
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
 * Binary serializer of type 832548178; writes and reads the same members as JSerializer_832548178.
 */
public class BSerializer_832548178 extends BSerializer_175726414 {

    /**
     * Single shared instance. The class holds no fields of its own, so one object can serve every
     * call.
     */
    public final static BSerializer instance = new BSerializer_832548178();

    public BSerializer_832548178() {
        super(832548178);
    }

    public BSerializer_832548178(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        FindLinks obj = (FindLinks)value;
        // The base members must come before objectId, because read calls super.read before
        // getString. Moving either call shifts every value after it.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.objectId);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new FindLinks is passed through
        // bin.onObjectCreated before any member is read.
        FindLinks obj = (FindLinks)(value != null ? value : bin.onObjectCreated(new FindLinks()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.objectId = bbuf.getString();
        return obj;
    }
}
