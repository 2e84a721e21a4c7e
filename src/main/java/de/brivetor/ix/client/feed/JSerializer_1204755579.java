/*
 * Converts the request object of the FeedService findNextHashTagRelation call to and from JSON
 * under type id 1204755579. idx and max are stored as integers and searchId as a string, all
 * placed directly in the JSON object. ci (ClientInfo) and hashTagZ (HashTagZ) go through writeObj
 * and readObj as nested objects. internalRead reads each field back under the key it was written
 * with.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_1204755579 extends byps.JSerializer_Object {

    public final static byps.BSerializer instance = new JSerializer_1204755579();

    public JSerializer_1204755579(int typeId) {
        super(typeId);
    }

    public JSerializer_1204755579() {
        super(1204755579);
    }

    @Override
    public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj) throws byps.BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation _x = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation) _v;
        // idx and max are copied as-is; neither direction checks their ranges or their relation to
        // each other.
        _jobj.putInt("idx", _x.idx);
        _jobj.putInt("max", _x.max);
        _jobj.putString("searchId", _x.searchId);
        // Nested objects are written after the plain entries, through the output stream rather
        // than _jobj.
        _out.writeObj("ci", _x.ci, false, null);
        _out.writeObj("hashTagZ", _x.hashTagZ, false, null);
    }

    @Override
    public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
        // The supplied instance is reused; otherwise a new request is registered through
        // onObjectCreated before its fields are set.
        de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation _x = (de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation) _v != null ? (de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation) _v : (de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation) _in.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_findNextHashTagRelation());
        byps.BJsonObject _jobj = _in.currentObject;
        _x.idx = (int) _jobj.getInt("idx");
        _x.max = (int) _jobj.getInt("max");
        _x.searchId = (java.lang.String) _jobj.getString("searchId");
        _x.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
        // The entry is cast to HashTagZ, so it must hold that type when present.
        _x.hashTagZ = (de.brivetor.ix.client.feed.HashTagZ) _in.readObj("hashTagZ", false, null);
        return _x;
    }
}
