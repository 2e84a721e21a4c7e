/*
 * Holds a single ReportOptions result that is written and read as one nested object with no
 * explicit serializer, and this serializer adds nothing beyond that object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1483320409 extends BSerializer {

    public static final BSerializer instance = new BSerializer_1483320409();

    public BSerializer_1483320409() {
        super(1483320409);
    }

    /**
     * Lets a subclass register under its own type id instead of 1483320409.
     */
    public BSerializer_1483320409(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {

        BResult_1057373949 obj = (BResult_1057373949) v;
        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, null);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new result object is created and registered
        // before reading.
        BResult_1057373949 obj = (BResult_1057373949) (v != null ? v : bin.onObjectCreated(new BResult_1057373949()));

        BBufferBin bbuf = bin.bbuf;
        obj.result = (ReportOptions) bin.readObj(false, null);

        return obj;
    }
}
