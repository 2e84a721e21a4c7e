/*
 * Binary serializer for ProcessInheritKeywording, which adds no members of its own. Both write and
 * read delegate entirely to BSerializer_175726414, so the byte layout is exactly the inherited
 * one.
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
 * Binary serializer of type 1130489423; writes and reads the same members as JSerializer_1130489423.
 */
public class BSerializer_1130489423 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1130489423();

    public BSerializer_1130489423() {
        super(1130489423);
    }

    public BSerializer_1130489423(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ProcessInheritKeywording obj = (ProcessInheritKeywording)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        // Nothing is written after the inherited part. A member added to ProcessInheritKeywording
        // needs a put here and a matching get in read at the same position.
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills the passed value when one is given. Otherwise it creates a new instance and routes
        // it through onObjectCreated before super.read consumes the inherited members.
        ProcessInheritKeywording obj = (ProcessInheritKeywording)(value != null ? value : bin.onObjectCreated(new ProcessInheritKeywording()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
