/*
 * Binary serializer for BResult_1112009864 under type id 1906806987. Neither direction moves any
 * member data, so the serialized form of this type holds nothing beyond what the base machinery
 * writes for the object itself.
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
 * Binary serializer of type 1906806987; writes and reads the same members as JSerializer_1906806987.
 */
public class BSerializer_1906806987 extends BSerializer {

    /**
     * Shared instance of this serializer. Other serializers in this package pass instances like
     * this one to writeObj and readObj.
     */
    public final static BSerializer instance = new BSerializer_1906806987();

    public BSerializer_1906806987() {
        super(1906806987);
    }

    /**
     * Lets a subclass serializer reuse this layout while registering under its own type id.
     */
    public BSerializer_1906806987(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BResult_1112009864 obj = (de.brivetor.ix.client.BResult_1112009864)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value means a subclass serializer has already built the object, so it is
        // reused. Otherwise a fresh instance is created and passed through onObjectCreated before
        // being returned.
        de.brivetor.ix.client.BResult_1112009864 obj = (de.brivetor.ix.client.BResult_1112009864)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BResult_1112009864()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
