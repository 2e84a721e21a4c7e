/*
 * Converts the request object of the FeedService createHashTagSubscription call to and from JSON
 * under type id 1471082196. The strings hashtagGuidOrName and userGuidOrId are placed directly in
 * the JSON object. ci is handled as a nested ClientInfo object, and both directions use the same
 * keys.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_1471082196 extends byps.JSerializer_Object {

    public final static byps.BSerializer instance = new JSerializer_1471082196();

    public JSerializer_1471082196(int typeId) {
        super(typeId);
    }

    public JSerializer_1471082196() {
        super(1471082196);
    }

    @Override
    public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj) throws byps.BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription _x = (de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription) _v;
        // Both identifier strings are stored exactly as given; any interpretation of them happens
        // outside this serializer.
        _jobj.putString("hashtagGuidOrName", _x.hashtagGuidOrName);
        _jobj.putString("userGuidOrId", _x.userGuidOrId);
        _out.writeObj("ci", _x.ci, false, null);
    }

    @Override
    public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
        // A new request is registered through onObjectCreated before any field is read, unless the
        // caller passed an existing instance.
        de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription _x = (de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription) _v != null ? (de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription) _v : (de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription) _in.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_createHashTagSubscription());
        byps.BJsonObject _jobj = _in.currentObject;
        _x.hashtagGuidOrName = (java.lang.String) _jobj.getString("hashtagGuidOrName");
        _x.userGuidOrId = (java.lang.String) _jobj.getString("userGuidOrId");
        // The nested entry is read last and cast to ClientInfo.
        _x.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
        return _x;
    }
}
