/*
 * Serializes a FindByRegisteredFunction by writing the parent serializer's members first, then a
 * function name string and an args object of type Any. read mirrors this: it hands the object to
 * the parent, then reads the string from the buffer and the args through the object reader.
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
 * Binary serializer of type 700871698; writes and reads the same members as JSerializer_700871698.
 */
public class BSerializer_700871698 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_700871698();

    public BSerializer_700871698() {
        super(700871698);
    }

    public BSerializer_700871698(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.FindByRegisteredFunction obj = (de.brivetor.ix.client.FindByRegisteredFunction)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.functionName);
        bout.writeObj(obj.args, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        de.brivetor.ix.client.FindByRegisteredFunction obj = (de.brivetor.ix.client.FindByRegisteredFunction)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.FindByRegisteredFunction()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        // The function name must be read right after the parent's members and before args, as in
        // write; the string sits in the raw buffer between them.
        obj.functionName = bbuf.getString();
        obj.args = (de.brivetor.ix.client.Any) bin.readObj(false, null);
        return obj;
    }
}
