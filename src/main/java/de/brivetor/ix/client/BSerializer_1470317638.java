/*
 * Writes and reads the argument object of a checkoutKeywords request: the int max goes straight
 * into the buffer, then ci, keywordZ, kwids and lockZ follow as nested objects. The order in write
 * is the wire layout, and read must follow it exactly because the buffer carries no field names.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1470317638 extends BSerializer {

    public static final BSerializer instance = new BSerializer_1470317638();

    public BSerializer_1470317638() {
        super(1470317638);
    }

    public BSerializer_1470317638(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {

        BRequest_IXServicePortIF_checkoutKeywords obj = (BRequest_IXServicePortIF_checkoutKeywords) v;
        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        // The primitive goes first, and read takes it first in the same way before any nested
        // object.
        bbuf.putInt(obj.max);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.keywordZ, false, null);
        // Only kwids is written with an explicit serializer and true as its flag; read passes the
        // same pair so both sides agree on its encoding.
        bout.writeObj(obj.kwids, true, BSerializer_1888107655.instance);
        bout.writeObj(obj.lockZ, false, null);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new request object is created and
        // registered before its fields are read.
        BRequest_IXServicePortIF_checkoutKeywords obj = (BRequest_IXServicePortIF_checkoutKeywords) (v != null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutKeywords()));

        BBufferBin bbuf = bin.bbuf;
        obj.max = bbuf.getInt();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.keywordZ = (KeywordZ) bin.readObj(false, null);
        obj.kwids = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
        obj.lockZ = (LockZ) bin.readObj(false, null);

        return obj;
    }
}
