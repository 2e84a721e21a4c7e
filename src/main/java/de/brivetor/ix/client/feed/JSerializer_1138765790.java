/*
 * Converts the request object of the FeedService checkinAction call to and from JSON under type id
 * 1138765790. All three fields are nested objects written with writeObj: action, actionZ and the
 * ClientInfo ci. Each is read back with readObj and cast to Action, ActionZ and ClientInfo.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_1138765790 extends byps.JSerializer_Object {

    public final static byps.BSerializer instance = new JSerializer_1138765790();

    public JSerializer_1138765790(int typeId) {
        super(typeId);
    }

    public JSerializer_1138765790() {
        super(1138765790);
    }

    @Override
    public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj) throws byps.BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction _x = (de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction) _v;
        // action and actionZ are separate entries, so each can be present or null on its own.
        _out.writeObj("action", _x.action, false, null);
        _out.writeObj("actionZ", _x.actionZ, false, null);
        _out.writeObj("ci", _x.ci, false, null);
    }

    @Override
    public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
        // Without a supplied instance, a fresh request is created and registered through
        // onObjectCreated before the three readObj calls fill it.
        de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction _x = (de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction) _v != null ? (de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction) _v : (de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction) _in.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_checkinAction());
        byps.BJsonObject _jobj = _in.currentObject;
        _x.action = (de.brivetor.ix.client.feed.Action) _in.readObj("action", false, null);
        // The cast means the "actionZ" entry has to deserialize to an ActionZ; anything else
        // throws ClassCastException here.
        _x.actionZ = (de.brivetor.ix.client.feed.ActionZ) _in.readObj("actionZ", false, null);
        _x.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
        return _x;
    }
}
