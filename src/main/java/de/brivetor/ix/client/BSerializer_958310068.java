/*
 * Serializes ValuesOfObjKeyOptions using only the members handled by BSerializer_175726414. This
 * class adds nothing to the stream beyond what its base writes and reads.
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
 * Binary serializer of type 958310068; writes and reads the same members as JSerializer_958310068.
 */
public class BSerializer_958310068 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_958310068();

    public BSerializer_958310068() {
        super(958310068);
    }

    public BSerializer_958310068(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ValuesOfObjKeyOptions obj = (ValuesOfObjKeyOptions)value;
        // Only the base write runs. The value must still be a ValuesOfObjKeyOptions, or the cast
        // above throws ClassCastException.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new ValuesOfObjKeyOptions is passed
        // through bin.onObjectCreated before the base members are read.
        ValuesOfObjKeyOptions obj = (ValuesOfObjKeyOptions)(value != null ? value : bin.onObjectCreated(new ValuesOfObjKeyOptions()));
        // Reading stops after the base members, consuming exactly what write produced.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
