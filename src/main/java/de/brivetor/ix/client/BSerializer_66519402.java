/*
 * Serializes CombineAclOptions. Its two ACL strings exist in the stream only when the version
 * reaches one threshold, so older versions carry an empty payload.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_66519402 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_66519402();

    public BSerializer_66519402() {
        super(66519402);
    }

    public BSerializer_66519402(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        CombineAclOptions obj = (CombineAclOptions)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        // Below the threshold nothing at all is written. read applies the same check, so both
        // sides agree that zero bytes belong to this object.
        if (version >= 700000020000005L) {
            bbuf.putString(obj.lhsAclStr);
            bbuf.putString(obj.rhsAclStr);

        }
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        CombineAclOptions obj = (CombineAclOptions)(obj0!=null ? obj0 : bin.onObjectCreated(new CombineAclOptions()));
        byps.BBufferBin bbuf = bin.bbuf;

        // With a lower version both strings are left untouched: their defaults on a new instance,
        // or their existing values on a passed obj0.
        if (version >= 700000020000005L) {
            obj.lhsAclStr = bbuf.getString();
            obj.rhsAclStr = bbuf.getString();

        }

        return obj;
    }
}
