/*
 * Serializes a map from Integer keys to UserInfo values as a JSON object. Keys are written as
 * their decimal text and parsed back into integers on read. read walks every property of the
 * current node into a HashMap, and internalWriteKeyValue writes one entry per key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_13;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class JSerializer_1870226832 extends JSerializer_13 {
    public static final BSerializer instance = new JSerializer_1870226832();


    public JSerializer_1870226832() {
        super(1870226832);
    }

    @Override
    public Object read(Object __out, BInput __in, long _serTypeId) throws BException {
        BInputJson _in = (BInputJson)__in;

        final BJsonObject _json = _in.currentObject;

        final Set<String> _jkeys = _json.keys();
        final int _count = _jkeys.size();
        // The initial capacity equals the number of JSON properties.
        Map _tout = new HashMap(_count);

        _in.onObjectCreated(_tout);
        for (Iterator<String> _it = _jkeys.iterator(); _it.hasNext(); ) {
            String _jkn  = _it.next();
            // A null or empty name maps to key 0. For example, "42" parses to 42, while "" becomes
            // 0. Non-numeric text throws NumberFormatException.
            Integer _k = _jkn != null && _jkn.length() != 0 ? Integer.parseInt(_jkn) : 0;
            // The value is looked up by the original property text, not by the parsed key.
            UserInfo _v = (UserInfo)_in.readObj(_jkn, false, null);
            _tout.put(_k, _v);
        }
        return _tout;
    }




    @Override
    protected void internalWriteKeyValue(BOutputJson _out, BBufferJson _bbuf, Object _k, Object _v) throws BException {
        // toString turns key 42 into "42". A null key is written as "", which read turns into 0,
        // not null.
        String _sk = _k != null ? _k.toString() : "";
        _out.writeObj(_sk, _v, false, null);
    }

}
