/*
 * Converts FeedZ objects to and from JSON under type id 126672288. The single long field bset is
 * stored under "bset" with putLong and restored with getLong.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_126672288 extends byps.JSerializer_Object {

    public final static byps.BSerializer instance = new JSerializer_126672288();

    public JSerializer_126672288(int typeId) {
        super(typeId);
    }

    public JSerializer_126672288() {
        super(126672288);
    }

    @Override
    public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj) throws byps.BException {
        de.brivetor.ix.client.feed.FeedZ _x = (de.brivetor.ix.client.feed.FeedZ) _v;
        // The whole 64-bit value of bset is written as one number.
        _jobj.putLong("bset", _x.bset);
    }

    @Override
    public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
        // A FeedZ is created and registered through onObjectCreated only when the caller does not
        // pass one in.
        de.brivetor.ix.client.feed.FeedZ _x = (de.brivetor.ix.client.feed.FeedZ) _v != null ? (de.brivetor.ix.client.feed.FeedZ) _v : (de.brivetor.ix.client.feed.FeedZ) _in.onObjectCreated(new de.brivetor.ix.client.feed.FeedZ());
        byps.BJsonObject _jobj = _in.currentObject;
        _x.bset = (long) _jobj.getLong("bset");
        return _x;
    }
}
