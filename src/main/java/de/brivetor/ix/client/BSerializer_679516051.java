/*
 * Serializes a result holder with a single Subscription field. The field is written and read as
 * one nested object with no explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_679516051 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_679516051();

    public BSerializer_679516051() {
        super(679516051);
    }

    public BSerializer_679516051(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        BResult_323351719 obj = (BResult_323351719)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        // Passes null, so no serializer is named for the nested Subscription.
        bb.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        // If obj0 is given it is reused; otherwise a new holder is created through onObjectCreated
        // before the field is read.
        BResult_323351719 obj = (BResult_323351719)(obj0!=null ? obj0 : bin.onObjectCreated(new BResult_323351719()));
        byps.BBufferBin bbuf = bin.bbuf;

        obj.result = (de.brivetor.ix.client.Subscription)bin.readObj(false, null);

        return obj;
    }
}
