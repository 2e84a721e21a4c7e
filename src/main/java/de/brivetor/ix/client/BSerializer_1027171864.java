/*
 * Encodes a BRequest_IXServerEvents_onAfterCheckinActivity as a single boolean, isNew, and decodes
 * it under type id 1027171864.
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
 * Binary serializer of type 1027171864; writes and reads the same members as JSerializer_1027171864.
 */
public class BSerializer_1027171864 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1027171864();

    public BSerializer_1027171864() {
        super(1027171864);
    }

    /**
     * Lets a subclass use its own type id.
     */
    public BSerializer_1027171864(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_onAfterCheckinActivity obj = (BRequest_IXServerEvents_onAfterCheckinActivity)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The only member on the wire; read must take exactly one boolean back or the data that
        // follows in the buffer is misread.
        bbuf.putBoolean(obj.isNew);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A supplied value is filled in place; otherwise a new request is created and registered
        // through onObjectCreated before isNew is set.
        BRequest_IXServerEvents_onAfterCheckinActivity obj = (BRequest_IXServerEvents_onAfterCheckinActivity)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinActivity()));
        BBufferBin bbuf = bin.bbuf;
        obj.isNew = bbuf.getBoolean();
        return obj;
    }
}
