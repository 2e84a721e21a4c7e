/*
 * Converts String[] values to and from a JSON array for type 1888107655. Reading sizes the array
 * from the current JSON object and copies each element by index. Writing emits the elements in
 * order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

/**
 * JSON serializer of String[] (type 1888107655), written as a JSON array.
 */
public class JSerializer_1888107655 extends JSerializer_Array {

    public final static BSerializer instance = new JSerializer_1888107655();

    public JSerializer_1888107655() { super(1888107655); }

    @Override
    public Object internalRead(BInputJson _in) throws BException {
        BJsonObject _js = (BJsonObject)_in.currentObject;
        // A null current object gives an empty array, so a read never returns null here.
        int _n = _js != null ? _js.size() : 0;
        String[] _arr = new String[_n];
        _in.onObjectCreated(_arr);
        for (int _i=0; _i<_n; _i++) {
            _arr[_i] = _js.getString(_i);
        }
        return _arr;
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        String[] _arr = (String[])_value;
        _buf.beginArray();
        for (int _i=0; _i<_arr.length; _i++) {
            // A null element is written as an empty string, so nulls do not survive a round trip:
            // {"a", null} is written as ["a",""] and read back as {"a",""}.
            _buf.putString(_arr[_i] != null ? _arr[_i] : "");
        }
        _buf.endArray();
    }

}
