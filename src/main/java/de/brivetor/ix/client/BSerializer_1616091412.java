/*
 * Handles CopySordC, which has no members in the stream. write emits nothing after the cast, and
 * read returns either the passed object or a new one registered through onObjectCreated.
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
 * Binary serializer of type 1616091412; writes and reads the same members as JSerializer_1616091412.
 */
public class BSerializer_1616091412 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1616091412();

    public BSerializer_1616091412() {
        super(1616091412);
    }

    public BSerializer_1616091412(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        CopySordC obj = (CopySordC)value;
        BOutputBin bout = (BOutputBin)output;
        // Nothing follows the cast, so a CopySordC occupies no member bytes.
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // No bytes are read, so a newly created CopySordC keeps its default state.
        CopySordC obj = (CopySordC)(value != null ? value : bin.onObjectCreated(new CopySordC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
