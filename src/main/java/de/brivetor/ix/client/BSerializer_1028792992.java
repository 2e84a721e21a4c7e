/*
 * Binary serializer for BResult_1005790586 under type id 1028792992; that result type writes and
 * reads no members here, so the encoding is empty.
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
 * Binary serializer of type 1028792992; writes and reads the same members as JSerializer_1028792992.
 */
public class BSerializer_1028792992 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1028792992();

    public BSerializer_1028792992() {
        super(1028792992);
    }

    /**
     * Lets a subclass pass its own type id.
     */
    public BSerializer_1028792992(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_1005790586 obj = (BResult_1005790586)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is returned as is; otherwise a new result object is created and handed
        // to onObjectCreated.
        BResult_1005790586 obj = (BResult_1005790586)(value != null ? value : bin.onObjectCreated(new BResult_1005790586()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
