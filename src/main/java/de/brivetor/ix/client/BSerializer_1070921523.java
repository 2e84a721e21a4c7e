/*
 * Serializes a NotificationC through BSerializer_2010056196, adding no members of its own, under
 * type id 1070921523.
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
 * Binary serializer of type 1070921523; writes and reads the same members as JSerializer_1070921523.
 */
public class BSerializer_1070921523 extends BSerializer_2010056196 {

    public final static BSerializer instance = new BSerializer_1070921523();

    public BSerializer_1070921523() {
        super(1070921523);
    }

    /**
     * For subclass serializers with their own type id.
     */
    public BSerializer_1070921523(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        NotificationC obj = (NotificationC)value;
        // Everything written comes from this superclass call; nothing follows it here.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // The NotificationC is created here, or taken from value, and passed to super.read so the
        // inherited members land on it.
        NotificationC obj = (NotificationC)(value != null ? value : bin.onObjectCreated(new NotificationC()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
