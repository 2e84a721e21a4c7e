/*
 * Binary serializer for OcrInfoC under type id 1068350778; nothing is written or read for its
 * members, so the encoded object is empty.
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
 * Binary serializer of type 1068350778; writes and reads the same members as JSerializer_1068350778.
 */
public class BSerializer_1068350778 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1068350778();

    public BSerializer_1068350778() {
        super(1068350778);
    }

    /**
     * Lets a subclass serializer pass its own type id.
     */
    public BSerializer_1068350778(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        OcrInfoC obj = (OcrInfoC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Creates a new OcrInfoC and passes it to onObjectCreated only when value is null.
        OcrInfoC obj = (OcrInfoC)(value != null ? value : bin.onObjectCreated(new OcrInfoC()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
