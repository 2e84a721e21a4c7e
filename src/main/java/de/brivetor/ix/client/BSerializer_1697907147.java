/*
 * Serializes ActivityProjectC by delegating entirely to BSerializer_1946995741. The type adds no
 * members, so its binary form is exactly the base form. This holds as long as write and read keep
 * calling the base and add nothing.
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
 * Binary serializer of type 1697907147; writes and reads the same members as JSerializer_1697907147.
 */
public class BSerializer_1697907147 extends BSerializer_1946995741 {

    public final static BSerializer instance = new BSerializer_1697907147();

    public BSerializer_1697907147() {
        super(1697907147);
    }

    public BSerializer_1697907147(int typeId) {
        // Lets a subclass reuse this layout under its own type id.
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ActivityProjectC obj = (ActivityProjectC)value;
        // Base members are written first. Anything added here later must also be read after
        // super.read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        ActivityProjectC obj = (ActivityProjectC)(value != null ? value : bin.onObjectCreated(new ActivityProjectC()));
        // Passes obj so that the base fills this object.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
