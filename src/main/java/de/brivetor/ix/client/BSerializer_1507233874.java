/*
 * Writes and reads an AclItemC: one string, then an AclItem array. The array is handled by the
 * serializer BSerializer_1944875656, named on both sides.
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
 * Binary serializer of type 1507233874; writes and reads the same members as JSerializer_1507233874.
 */
public class BSerializer_1507233874 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1507233874();

    public BSerializer_1507233874() {
        super(1507233874);
    }

    /**
     * Lets a subclass keep this layout under another type id.
     */
    public BSerializer_1507233874(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        AclItemC obj = (AclItemC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.ACL_EVERYONE_RAW);
        // The same array serializer must be named in read, or the two sides would disagree on the
        // array's encoding.
        bout.writeObj(obj.ACL_EVERYONE, false, de.brivetor.ix.client.BSerializer_1944875656.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A given value is filled in place; otherwise a new AclItemC is registered through
        // onObjectCreated first.
        AclItemC obj = (AclItemC)(value != null ? value : bin.onObjectCreated(new AclItemC()));
        BBufferBin bbuf = bin.bbuf;
        obj.ACL_EVERYONE_RAW = bbuf.getString();
        // The cast to AclItem[] relies on BSerializer_1944875656 producing that array type.
        obj.ACL_EVERYONE = (de.brivetor.ix.client.AclItem[]) bin.readObj(false, de.brivetor.ix.client.BSerializer_1944875656.instance);
        return obj;
    }
}
