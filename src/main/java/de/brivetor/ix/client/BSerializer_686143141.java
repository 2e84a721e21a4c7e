/*
 * Serializes a FileDataZ by first delegating the inherited members to the parent serializer and
 * then adding one long, bset. Both methods call the parent before touching bset, so the parent's
 * data always comes before the long on the wire.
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
 * Binary serializer of type 686143141; writes and reads the same members as JSerializer_686143141.
 */
public class BSerializer_686143141 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_686143141();

    public BSerializer_686143141() {
        super(686143141);
    }

    public BSerializer_686143141(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.FileDataZ obj = (de.brivetor.ix.client.FileDataZ)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        de.brivetor.ix.client.FileDataZ obj = (de.brivetor.ix.client.FileDataZ)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.FileDataZ()));
        // The object is created and registered above and then passed here as a non-null value, so
        // the parent works on this same object.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
