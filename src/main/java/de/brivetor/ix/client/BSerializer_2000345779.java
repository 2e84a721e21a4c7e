/*
 * Binary serializer for SessionOptionsC under type id 2000345779. Neither write nor read moves any
 * field, so a round trip produces a new SessionOptionsC as its no-argument constructor builds it.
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
 * Binary serializer of type 2000345779; writes and reads the same members as JSerializer_2000345779.
 */
public class BSerializer_2000345779 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2000345779();

    public BSerializer_2000345779() {
        super(2000345779);
    }

    /**
     * Constructor with an explicit type id, for serializers that extend this one.
     */
    public BSerializer_2000345779(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        SessionOptionsC obj = (SessionOptionsC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value comes from a subclass serializer and is reused as is. Otherwise a fresh
        // instance is created and registered.
        SessionOptionsC obj = (SessionOptionsC)(value != null ? value : bin.onObjectCreated(new SessionOptionsC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
