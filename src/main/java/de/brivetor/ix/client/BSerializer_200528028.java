/*
 * Binary serializer for AclAccessResult under type id 200528028. Its only member, the int access,
 * is written straight into the buffer and read back directly.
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
 * Binary serializer of type 200528028; writes and reads the same members as JSerializer_200528028.
 */
public class BSerializer_200528028 extends BSerializer {

    public final static BSerializer instance = new BSerializer_200528028();

    public BSerializer_200528028() {
        super(200528028);
    }

    /**
     * Lets a subclass serializer reuse this layout under its own type id.
     */
    public BSerializer_200528028(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        AclAccessResult obj = (AclAccessResult)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The sole payload is one int put directly into the buffer.
        bbuf.putInt(obj.access);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a supplied object. Otherwise a new AclAccessResult is created and passed through
        // onObjectCreated before the field is set.
        AclAccessResult obj = (AclAccessResult)(value != null ? value : bin.onObjectCreated(new AclAccessResult()));
        BBufferBin bbuf = bin.bbuf;
        obj.access = bbuf.getInt();
        return obj;
    }
}
