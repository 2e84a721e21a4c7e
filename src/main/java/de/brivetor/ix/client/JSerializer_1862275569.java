/*
 * Serializes a map from String keys to Subscription values as a JSON object whose property names
 * are the map keys. read walks every property of the current JSON node into a HashMap.
 * internalWriteKeyValue emits one entry per key through writeObj, using the key as the property
 * name.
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
public class JSerializer_1862275569 extends JSerializer_13 {
    public static final BSerializer instance = new JSerializer_1862275569();


    public JSerializer_1862275569() {
        super(1862275569);
    }

    @Override
    public Object read(Object __out, BInput __in, long _serTypeId) throws BException {
        BInputJson _in = (BInputJson)__in;

        final BJsonObject _json = _in.currentObject;

        final Set<String> _jkeys = _json.keys();
        final int _count = _jkeys.size();
        // The initial capacity is set to the key count. For example, 5 properties give new
        // HashMap(5).
        Map _tout = new HashMap(_count);

        // The map is registered before its values are read, so it is known to the input during the
        // nested reads.
        _in.onObjectCreated(_tout);
        for (Iterator<String> _it = _jkeys.iterator(); _it.hasNext(); ) {
            String _jkn  = _it.next();
            String _k = _jkn;
            // The JSON property name is used as the map key unchanged.
            Subscription _v = (Subscription)_in.readObj(_jkn, false, null);
            _tout.put(_k, _v);
        }
        return _tout;
    }




    @Override
    protected void internalWriteKeyValue(BOutputJson _out, BBufferJson _bbuf, Object _k, Object _v) throws BException {
        // A null key is written as the empty string and comes back from read as "", not null.
        String _sk = _k != null ? (String)_k : "";
        _out.writeObj(_sk, _v, false, null);
    }

}
