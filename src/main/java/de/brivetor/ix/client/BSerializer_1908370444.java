/*
 * Binary serializer for ImportOptionsC under type id 1908370444. Write emits no fields and read
 * sets none, so a round trip yields an ImportOptionsC in whatever state its no-argument
 * constructor leaves it.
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
 * Binary serializer of type 1908370444; writes and reads the same members as JSerializer_1908370444.
 */
public class BSerializer_1908370444 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1908370444();

    public BSerializer_1908370444() {
        super(1908370444);
    }

    /**
     * Constructor with an explicit type id, for serializers that extend this one under a different
     * id.
     */
    public BSerializer_1908370444(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.ImportOptionsC obj = (de.brivetor.ix.client.ImportOptionsC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is non-null, a subclass serializer has already created the object, so no
        // second instance is made here and onObjectCreated is not called again.
        de.brivetor.ix.client.ImportOptionsC obj = (de.brivetor.ix.client.ImportOptionsC)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.ImportOptionsC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
