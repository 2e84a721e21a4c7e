/*
 * Handles ExportExtOptionsC, which contributes no member bytes to the stream. write emits nothing
 * after the cast, and read only supplies the passed object or a new one registered through
 * onObjectCreated. Any member added later needs matching put/get calls in both methods.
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
 * Binary serializer of type 162646972; writes and reads the same members as JSerializer_162646972.
 */
public class BSerializer_162646972 extends BSerializer {

    public final static BSerializer instance = new BSerializer_162646972();

    public BSerializer_162646972() {
        super(162646972);
    }

    public BSerializer_162646972(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ExportExtOptionsC obj = (ExportExtOptionsC)value;
        BOutputBin bout = (BOutputBin)output;
        // Nothing follows the cast, so an ExportExtOptionsC occupies no member bytes.
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // No bytes are consumed, so a new object keeps its default state.
        ExportExtOptionsC obj = (ExportExtOptionsC)(value != null ? value : bin.onObjectCreated(new ExportExtOptionsC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
