/*
 * Carries a deleteSubscription request: a ClientInfo and one Subscription. Each is written as a
 * nested object with a null serializer argument and read back with the same key and flag. The subs
 * field holds a single Subscription, not an array, as the cast on read shows.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer.
 */
public class JSerializer_363712994 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_363712994();

    public JSerializer_363712994() {
        super(363712994);
    }

    public JSerializer_363712994(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        BRequest_IXServicePortIF_deleteSubscription out = (BRequest_IXServicePortIF_deleteSubscription) out_;
        bout.writeObj("ci", out.ci, false, null);
        // subs is written with writeObj because it is a nested object, not a buffer primitive.
        bout.writeObj("subs", out.subs, false, null);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        BRequest_IXServicePortIF_deleteSubscription in0 = (BRequest_IXServicePortIF_deleteSubscription) in_;
        // A supplied request is filled in place; otherwise a fresh one passes through
        // bin.onObjectCreated first.
        BRequest_IXServicePortIF_deleteSubscription in = (BRequest_IXServicePortIF_deleteSubscription) (in0 != null ? in0 : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteSubscription()));
        BJsonObject jsobj = bin.currentObject;

        in.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj("ci", false, null);
        // A value other than a Subscription under "subs" fails the cast with ClassCastException.
        in.subs = (de.brivetor.ix.client.Subscription) bin.readObj("subs", false, null);
        return in;
    }
}
