/*
 * Binary serializer for WClientC, which declares no fields of its own. write emits nothing after
 * its cast, and read only supplies the object.
 */
package de.brivetor.ix.client.compatibility;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 1800529481; writes and reads the same members as JSerializer_1800529481.
 */
public class BSerializer_1800529481 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1800529481();

    public BSerializer_1800529481() {
        super(1800529481);
    }

    public BSerializer_1800529481(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        // The cast still throws ClassCastException for any value that is not a WClientC, even
        // though nothing is taken from it.
        de.brivetor.ix.client.compatibility.WClientC obj = (de.brivetor.ix.client.compatibility.WClientC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is reused as is; otherwise a new WClientC is passed through
        // bin.onObjectCreated and the object it returns is used.
        de.brivetor.ix.client.compatibility.WClientC obj = (de.brivetor.ix.client.compatibility.WClientC)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.compatibility.WClientC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
