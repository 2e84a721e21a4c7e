/*
 * Converts the request object of the FeedService findNextNotification call to and from JSON under
 * type id 1326557416. idx, max and searchId are stored directly as integer and string entries. The
 * ClientInfo ci is written and read as a nested object, and each field is read back under the key
 * it was written with.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_1326557416 extends byps.JSerializer_Object {

    public final static byps.BSerializer instance = new JSerializer_1326557416();

    public JSerializer_1326557416(int typeId) {
        super(typeId);
    }

    public JSerializer_1326557416() {
        super(1326557416);
    }

    @Override
    public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj) throws byps.BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification _x = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification) _v;
        // idx and max pass through as plain ints with no bounds check in either direction.
        _jobj.putInt("idx", _x.idx);
        _jobj.putInt("max", _x.max);
        _jobj.putString("searchId", _x.searchId);
        // ci is the only nested value, written last through the output stream.
        _out.writeObj("ci", _x.ci, false, null);
    }

    @Override
    public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
        // The supplied instance is used if given; otherwise a new request is created, registered
        // through onObjectCreated, and filled from the current JSON object.
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification _x = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification) _v != null ? (de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification) _v : (de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification) _in.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_findNextNotification());
        byps.BJsonObject _jobj = _in.currentObject;
        _x.idx = (int) _jobj.getInt("idx");
        _x.max = (int) _jobj.getInt("max");
        _x.searchId = (java.lang.String) _jobj.getString("searchId");
        _x.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
        return _x;
    }
}
