/*
 * Converts the request object of the FeedService internalInsertSystemAction call to and from JSON
 * under type id 1637137212. Both fields are nested objects written with writeObj and read back
 * with readObj under the same keys: action is cast to Action and ci to ClientInfo.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_1637137212 extends byps.JSerializer_Object {

    public final static byps.BSerializer instance = new JSerializer_1637137212();

    public JSerializer_1637137212(int typeId) {
        super(typeId);
    }

    public JSerializer_1637137212() {
        super(1637137212);
    }

    @Override
    public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj) throws byps.BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction _x = (de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction) _v;
        // Both fields go through writeObj with false and no explicit serializer, and internalRead
        // uses the same arguments.
        _out.writeObj("action", _x.action, false, null);
        _out.writeObj("ci", _x.ci, false, null);
    }

    @Override
    public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
        // If no instance is passed in, a new request is created and registered through
        // onObjectCreated, and that object receives the fields.
        de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction _x = (de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction) _v != null ? (de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction) _v : (de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction) _in.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_internalInsertSystemAction());
        byps.BJsonObject _jobj = _in.currentObject;
        _x.action = (de.brivetor.ix.client.feed.Action) _in.readObj("action", false, null);
        _x.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
        return _x;
    }
}
