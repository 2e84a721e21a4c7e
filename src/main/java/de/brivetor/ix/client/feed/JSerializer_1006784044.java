/*
 * Converts ActionZ objects to and from JSON under type id 1006784044. The only field is the long
 * bset, stored as a JSON number under the key "bset" and read back under the same key.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_1006784044 extends byps.JSerializer_Object {

    public final static byps.BSerializer instance = new JSerializer_1006784044();

    public JSerializer_1006784044(int typeId) {
        super(typeId);
    }

    public JSerializer_1006784044() {
        super(1006784044);
    }

    @Override
    public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj) throws byps.BException {
        de.brivetor.ix.client.feed.ActionZ _x = (de.brivetor.ix.client.feed.ActionZ) _v;
        // putLong and getLong carry the full 64-bit value, so all bits of bset survive the round
        // trip.
        _jobj.putLong("bset", _x.bset);
    }

    @Override
    public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
        // Reuses the supplied instance, or creates an ActionZ and registers it through
        // onObjectCreated before setting bset.
        de.brivetor.ix.client.feed.ActionZ _x = (de.brivetor.ix.client.feed.ActionZ) _v != null ? (de.brivetor.ix.client.feed.ActionZ) _v : (de.brivetor.ix.client.feed.ActionZ) _in.onObjectCreated(new de.brivetor.ix.client.feed.ActionZ());
        byps.BJsonObject _jobj = _in.currentObject;
        _x.bset = (long) _jobj.getLong("bset");
        return _x;
    }
}
