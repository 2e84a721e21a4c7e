/*
 * Encodes and decodes the request object of the checkinSubscription call, made of three nested
 * objects: ci, subs and subsZ. Each is written with no explicit serializer, and internalRead reads
 * the same keys back into a supplied or new request.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_995161332 extends JSerializer_Object {
    public final static BSerializer instance = new JSerializer_995161332();

    public JSerializer_995161332() {
        super(995161332);
    }

    public JSerializer_995161332(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        BRequest_IXServicePortIF_checkinSubscription o = (BRequest_IXServicePortIF_checkinSubscription)oo;

        // Object attributes.
        out.writeObj("ci", o.ci, false, null);
        // subs and subsZ are separate keys; each readObj below casts its value to the type written
        // under that key.
        out.writeObj("subs", o.subs, false, null);
        out.writeObj("subsZ", o.subsZ, false, null);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // A supplied oo is filled in place; otherwise a new request goes through onObjectCreated
        // first.
        BRequest_IXServicePortIF_checkinSubscription o = oo != null ? (BRequest_IXServicePortIF_checkinSubscription)oo : (BRequest_IXServicePortIF_checkinSubscription)in.onObjectCreated(new BRequest_IXServicePortIF_checkinSubscription());
        final BJsonObject bb = in.currentObject;

        // Object attributes.
        o.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
        // A mismatched key or type raises a ClassCastException here rather than a BException.
        o.subs = (de.brivetor.ix.client.Subscription)in.readObj("subs", false, null);
        o.subsZ = (de.brivetor.ix.client.SubscriptionZ)in.readObj("subsZ", false, null);

        return o;
    }

}
