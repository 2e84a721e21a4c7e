/*
 * Converts an ArchivingModeC to and from the binary byps stream as a single int, its dummy value,
 * so write and read each touch exactly one int in the buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1464718703 extends BSerializer {

    /**
     * Shared instance that callers can use instead of creating a new serializer for each call.
     */
    public static final BSerializer instance = new BSerializer_1464718703();

    public BSerializer_1464718703() {
        super(1464718703);
    }

    /**
     * Lets a subclass register under its own type id instead of 1464718703.
     */
    public BSerializer_1464718703(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {

        ArchivingModeC obj = (ArchivingModeC) v;
        BOutputBin bout = (BOutputBin) out;

        BBufferBin bbuf = bout.bbuf;

// dummy : Integer
        bbuf.putInt(obj.getDummy());

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new object is created and registered with
        // the input before its field is read.
        ArchivingModeC obj = (ArchivingModeC) (v != null ? v : bin.onObjectCreated(new ArchivingModeC()));

        BBufferBin bbuf = bin.bbuf;

// dummy : Integer
        obj.setDummy(bbuf.getInt());

        return obj;
    }
}
