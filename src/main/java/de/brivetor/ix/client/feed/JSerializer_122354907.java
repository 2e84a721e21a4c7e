/*
 * Converts the request object of the FeedService checkoutHashTag call to and from JSON under type
 * id 122354907. The string hashtagGuidOrName goes directly into the JSON object. ci and hstgZ are
 * nested objects handled by writeObj and readObj, with the same keys on both sides.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_122354907 extends byps.JSerializer_Object {

    public final static byps.BSerializer instance = new JSerializer_122354907();

    public JSerializer_122354907(int typeId) {
        super(typeId);
    }

    public JSerializer_122354907() {
        super(122354907);
    }

    @Override
    public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj) throws byps.BException {
        de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag _x = (de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag) _v;
        // The string is stored unchanged; this serializer does nothing to tell a guid from a name.
        _jobj.putString("hashtagGuidOrName", _x.hashtagGuidOrName);
        _out.writeObj("ci", _x.ci, false, null);
        // The key here is "hstgZ", not the "hashTagZ" used by the findNextHashTagRelation request;
        // each request reads back only its own key.
        _out.writeObj("hstgZ", _x.hstgZ, false, null);
    }

    @Override
    public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
        // Either the passed instance is filled, or a new request is registered through
        // onObjectCreated and then filled.
        de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag _x = (de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag) _v != null ? (de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag) _v : (de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag) _in.onObjectCreated(new de.brivetor.ix.client.feed.BRequest_FeedService_checkoutHashTag());
        byps.BJsonObject _jobj = _in.currentObject;
        _x.hashtagGuidOrName = (java.lang.String) _jobj.getString("hashtagGuidOrName");
        _x.ci = (de.brivetor.ix.client.ClientInfo) _in.readObj("ci", false, null);
        _x.hstgZ = (de.brivetor.ix.client.feed.HashTagZ) _in.readObj("hstgZ", false, null);
        return _x;
    }
}
