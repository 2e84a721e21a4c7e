/*
 * Converts a BResult_884364631 to and from the binary stream. Its one member, result, is a
 * ReplSetName array. Write and read each make a single nested-object call for it and name
 * BSerializer_884364631 as the serializer for that array.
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
 * Binary serializer of type 1628589312; writes and reads the same members as JSerializer_1628589312.
 */
public class BSerializer_1628589312 extends BSerializer {

    /**
     * Shared instance. The class declares no fields besides this one, so one object can serve
     * every call.
     */
    public final static BSerializer instance = new BSerializer_1628589312();

    public BSerializer_1628589312() {
        super(1628589312);
    }

    /**
     * Hands a caller-chosen type id to the base, so a subclass can reuse this member layout under
     * its own id.
     */
    public BSerializer_1628589312(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_884364631 obj = (BResult_884364631)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, BSerializer_884364631.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills the passed object when there is one; otherwise it creates a new result and
        // registers it with the input before the member is read.
        BResult_884364631 obj = (BResult_884364631)(value != null ? value : bin.onObjectCreated(new BResult_884364631()));
        BBufferBin bbuf = bin.bbuf;
        obj.result = (ReplSetName[]) bin.readObj(false, BSerializer_884364631.instance);
        return obj;
    }
}
