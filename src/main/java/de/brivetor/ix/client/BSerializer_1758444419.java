/*
 * Handles SearchModeC, which has no members on the wire: write adds nothing to the buffer, and
 * read only returns the object. Because nothing is written, read must also consume nothing, or
 * later values in the stream would be read at the wrong position.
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
 * Binary serializer of type 1758444419; writes and reads the same members as JSerializer_1758444419.
 */
public class BSerializer_1758444419 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1758444419();

    public BSerializer_1758444419() {
        super(1758444419);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1758444419(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        SearchModeC obj = (SearchModeC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Returns a passed-in object as it is. Otherwise a new one is created and registered with
        // the input.
        SearchModeC obj = (SearchModeC)(value != null ? value : bin.onObjectCreated(new SearchModeC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
