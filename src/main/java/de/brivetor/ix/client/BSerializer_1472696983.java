/*
 * Wraps a single result field, an Any, which is written and read as one nested object with no
 * explicit serializer given.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1472696983 extends BSerializer {

    public static final BSerializer instance = new BSerializer_1472696983();

    public BSerializer_1472696983() {
        super(1472696983);
    }

    /**
     * Lets a subclass register under its own type id instead of 1472696983.
     */
    public BSerializer_1472696983(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {

        BResult_1191976387 obj = (BResult_1191976387) v;
        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, null);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new result object is created and registered
        // before its field is read.
        BResult_1191976387 obj = (BResult_1191976387) (v != null ? v : bin.onObjectCreated(new BResult_1191976387()));

        BBufferBin bbuf = bin.bbuf;
        obj.result = (Any) bin.readObj(false, null);

        return obj;
    }
}
