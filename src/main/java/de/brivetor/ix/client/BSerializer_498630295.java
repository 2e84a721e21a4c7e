/*
 * Serializes a map from Integer to String as a count followed by pairs, each an int key and then a
 * string value. read always builds a HashMap, whatever Map type was written.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_13;

import java.util.Map;

public class BSerializer_498630295 extends BSerializer_13 {

    public final static BSerializer instance = new BSerializer_498630295();

    public BSerializer_498630295() { super(498630295); }

    @Override
    public Object read(Object o, BInput _in, long _version) throws BException {
        
        BInputBin _in2 = (BInputBin) _in;
        final BBufferBin _b = _in2.bbuf;
        final java.util.HashMap<Integer, String> _x = new java.util.HashMap<Integer, String>();
        _in2.onObjectCreated(_x);
        final int _len;
        // A count of zero returns an empty map.
        _len = _b.getLength();
        for (int _i = 0; _i < _len; _i++) {
            final Integer _k;
            _k = (Integer) _b.getInt();
            final String _v;
            _v = _b.getString();
            // If the stream holds the same key twice, put keeps the later value.
            _x.put(_k, _v);
        }
        return _x;

    }


    @Override
    public void write(Object o, BOutput _out, long _version) throws BException {
        
        BOutputBin _xout = (BOutputBin) _out;
        final BBufferBin _b = _xout.bbuf;
        final Map<Integer, String> _map = (Map)o;
final int _len;
_len = _map.size();
// The count is taken from size() before iterating, so the map must not change during write or the
// count and the pairs written would differ.
_b.putLength(_len);
for (java.util.Map.Entry<Integer, String> _entry : _map.entrySet()) {
    final Integer _k; _k = _entry.getKey();
// A null key is sent as 0, and a null value below as an empty string, so these entries come back
// as 0 and an empty string instead of null.
if (_k != null) { _b.putInt(_k); } else { _b.putInt(0); }
    final String _v; _v = _entry.getValue();
if (_v != null) { _b.putString(_v); } else { _b.putString(""); }
}

    }


}
