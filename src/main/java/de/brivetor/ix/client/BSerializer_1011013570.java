/*
 * Writes and reads a FileDataC in binary form as a single int, lnContentType, under type id
 * 1011013570.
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
 * Binary serializer of type 1011013570; writes and reads the same members as JSerializer_1011013570.
 */
public class BSerializer_1011013570 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1011013570();

    public BSerializer_1011013570() {
        super(1011013570);
    }

    public BSerializer_1011013570(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        FileDataC obj = (FileDataC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Read must consume exactly what write emits here, one int, or every later value in the
        // stream is shifted.
        bbuf.putInt(obj.lnContentType);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value, as passed by a subclass serializer, is filled in place; otherwise a
        // fresh FileDataC is created and announced through onObjectCreated before its field is
        // read.
        FileDataC obj = (FileDataC)(value != null ? value : bin.onObjectCreated(new FileDataC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnContentType = bbuf.getInt();
        return obj;
    }
}
