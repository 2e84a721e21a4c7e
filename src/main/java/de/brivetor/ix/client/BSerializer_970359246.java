/*
 * Encodes and decodes BResult_888671717, which has one member, result, written and read as a
 * single nested object.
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
 * Binary serializer of type 970359246; writes and reads the same members as JSerializer_970359246.
 */
public class BSerializer_970359246 extends BSerializer {

    public final static BSerializer instance = new BSerializer_970359246();

    public BSerializer_970359246() {
        super(970359246);
    }

    public BSerializer_970359246(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_888671717 obj = (BResult_888671717)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // result goes through writeObj with no explicit serializer, so a null result is handled by
        // bout.
        bout.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new BResult_888671717 is passed through
        // bin.onObjectCreated before result is read.
        BResult_888671717 obj = (BResult_888671717)(value != null ? value : bin.onObjectCreated(new BResult_888671717()));
        BBufferBin bbuf = bin.bbuf;
        // The nested object is cast to FileData. Any other type at this position throws
        // ClassCastException.
        obj.result = (FileData) bin.readObj(false, null);
        return obj;
    }
}
