/*
 * Binary serializer for PublicDownloadC under type id 1919187163, built on BSerializer_1639180602.
 * Write and read delegate entirely to the superclass and add no fields of their own, so the stream
 * content is whatever the parent serializer produces.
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
 * Binary serializer of type 1919187163; writes and reads the same members as JSerializer_1919187163.
 */
public class BSerializer_1919187163 extends BSerializer_1639180602 {

    public final static BSerializer instance = new BSerializer_1919187163();

    public BSerializer_1919187163() {
        super(1919187163);
    }

    /**
     * Constructor with an explicit type id, so further subclasses can share this layout.
     */
    public BSerializer_1919187163(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.PublicDownloadC obj = (de.brivetor.ix.client.PublicDownloadC)value;
        // The superclass writes all members, and nothing follows after this call.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // The object is created here when no value is passed in, so the superclass read receives a
        // non-null instance and fills it in place.
        de.brivetor.ix.client.PublicDownloadC obj = (de.brivetor.ix.client.PublicDownloadC)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.PublicDownloadC()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
