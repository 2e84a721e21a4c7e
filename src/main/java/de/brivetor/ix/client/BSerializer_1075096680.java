/*
 * Encodes a BRequest_IXServicePortIF_getContextTerms request under type id 1075096680: the field
 * string and the max int go directly into the buffer, then two members are written as nested
 * objects. Read takes them back in the same order.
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
 * Binary serializer of type 1075096680; writes and reads the same members as JSerializer_1075096680.
 */
public class BSerializer_1075096680 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1075096680();

    public BSerializer_1075096680() {
        super(1075096680);
    }

    public BSerializer_1075096680(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_getContextTerms obj = (BRequest_IXServicePortIF_getContextTerms)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.field);
        bbuf.putInt(obj.max);
        // Nested objects are written after the primitives; read mirrors this, so moving either
        // pair on one side only would misalign the stream.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.findInfo, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_getContextTerms obj = (BRequest_IXServicePortIF_getContextTerms)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getContextTerms()));
        BBufferBin bbuf = bin.bbuf;
        obj.field = bbuf.getString();
        obj.max = bbuf.getInt();
        // Each nested object is cast to its declared type as it is read; a stream holding another
        // type there fails with a ClassCastException.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.findInfo = (FindInfo) bin.readObj(false, null);
        return obj;
    }
}
