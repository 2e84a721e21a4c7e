/*
 * Serializes a NotifyServerResult by delegating entirely to BSerializer_175726414, which writes
 * and reads the members it handles. This class adds no members of its own, only the type id
 * 810727301 and the creation of a NotifyServerResult on read.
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
 * Binary serializer of type 810727301; writes and reads the same members as JSerializer_810727301.
 */
public class BSerializer_810727301 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_810727301();

    public BSerializer_810727301() {
        super(810727301);
    }

    public BSerializer_810727301(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        NotifyServerResult obj = (NotifyServerResult)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Passing the NotifyServerResult created here to super.read hands the base serializer this
        // instance as its value argument.
        NotifyServerResult obj = (NotifyServerResult)(value != null ? value : bin.onObjectCreated(new NotifyServerResult()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
