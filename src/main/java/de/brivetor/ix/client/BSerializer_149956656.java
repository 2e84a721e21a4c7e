/*
 * Serializes an EloIxOptC by delegating wholly to BSerializer_1223860309. It adds no members of
 * its own, so its stream layout is exactly the parent's.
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
 * Binary serializer of type 149956656; writes and reads the same members as JSerializer_149956656.
 */
public class BSerializer_149956656 extends BSerializer_1223860309 {

    public final static BSerializer instance = new BSerializer_149956656();

    public BSerializer_149956656() {
        super(149956656);
    }

    /**
     * Lets a subclass keep this layout under another type id.
     */
    public BSerializer_149956656(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        EloIxOptC obj = (EloIxOptC)value;
        // All data for this type is written by the parent; nothing follows it.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Without a given value, a new EloIxOptC is registered through onObjectCreated before the
        // parent reads into it.
        EloIxOptC obj = (EloIxOptC)(value != null ? value : bin.onObjectCreated(new EloIxOptC()));
        // The parent fills this same instance rather than creating its own.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
