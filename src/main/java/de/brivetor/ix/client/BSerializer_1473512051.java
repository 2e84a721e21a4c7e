/*
 * Handles LinkSordZ by letting the parent serializer write or read its fields first and then
 * appending a single long, bset, in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1473512051 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_1473512051();

    public BSerializer_1473512051() {
        super(1473512051);
    }

    public BSerializer_1473512051(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {
        LinkSordZ obj = (LinkSordZ) v;

        // The parent's fields go out before bset, matching the order in which read calls
        // super.read and then getLong.
        super.write(v, out, version);

        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.bset);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new object is created and registered before
        // the parent reads into it.
        LinkSordZ obj = (LinkSordZ) (v != null ? v : bin.onObjectCreated(new LinkSordZ()));

        super.read(obj, in, version);

        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();

        return obj;
    }
}
