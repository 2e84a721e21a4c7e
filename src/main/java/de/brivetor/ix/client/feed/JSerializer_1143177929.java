/*
 * Converts HashTag objects to and from JSON under type id 1143177929, building on the serializer
 * JSerializer_175726414. Each direction first lets the base serializer handle the inherited part
 * in the same JSON object. It then handles HashTag's own entries: counter and status as integers;
 * createDateIso, hstgGuid, hstgName, lastUsedIso and tStamp as strings. Both directions use the
 * same key for each field.
 */
package de.brivetor.ix.client.feed;

public class JSerializer_1143177929 extends de.brivetor.ix.client.JSerializer_175726414 {

    public final static byps.BSerializer instance = new JSerializer_1143177929();

    public JSerializer_1143177929(int typeId) {
        super(typeId);
    }

    public JSerializer_1143177929() {
        super(1143177929);
    }

    @Override
    public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj) throws byps.BException {
        de.brivetor.ix.client.feed.HashTag _x = (de.brivetor.ix.client.feed.HashTag) _v;
        // The base part is written into the same _jobj before HashTag's own keys. The subclass
        // keys therefore share one JSON object with whatever the base writes.
        super.internalWrite(_v, _out, _jobj);
        _jobj.putInt("counter", _x.counter);
        _jobj.putString("createDateIso", _x.createDateIso);
        _jobj.putString("hstgGuid", _x.hstgGuid);
        _jobj.putString("hstgName", _x.hstgName);
        _jobj.putString("lastUsedIso", _x.lastUsedIso);
        _jobj.putInt("status", _x.status);
        // tStamp is kept as a string on both sides, so its content passes through unchanged.
        _jobj.putString("tStamp", _x.tStamp);
    }

    @Override
    public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
        de.brivetor.ix.client.feed.HashTag _x = (de.brivetor.ix.client.feed.HashTag) _v != null ? (de.brivetor.ix.client.feed.HashTag) _v : (de.brivetor.ix.client.feed.HashTag) _in.onObjectCreated(new de.brivetor.ix.client.feed.HashTag());
        // Passing _x, which is already resolved and non-null here, gives the base read the
        // instance that was just created or supplied, so both levels fill one object.
        super.internalRead(_x, _in);
        // currentObject is fetched after the base read and then used for the HashTag-specific
        // keys.
        byps.BJsonObject _jobj = _in.currentObject;
        _x.counter = (int) _jobj.getInt("counter");
        _x.createDateIso = (java.lang.String) _jobj.getString("createDateIso");
        _x.hstgGuid = (java.lang.String) _jobj.getString("hstgGuid");
        _x.hstgName = (java.lang.String) _jobj.getString("hstgName");
        _x.lastUsedIso = (java.lang.String) _jobj.getString("lastUsedIso");
        _x.status = (int) _jobj.getInt("status");
        _x.tStamp = (java.lang.String) _jobj.getString("tStamp");
        return _x;
    }
}
