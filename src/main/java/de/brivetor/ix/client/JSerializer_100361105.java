/*
 * Converts int[] values to and from a JSON array for type 100361105. Reading sizes the array from
 * the current JSON object and copies each element by index. Writing emits the elements in order
 * between beginArray and endArray.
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
 * JSON serializer of int[] (type 100361105), written as a JSON array.
 */
public class JSerializer_100361105 extends JSerializer_Array {

    public final static BSerializer instance = new JSerializer_100361105();

    public JSerializer_100361105() { super(100361105); }

    @Override
    public Object internalRead(BInputJson _in) throws BException {
        BJsonObject _js = (BJsonObject)_in.currentObject;
        // A null current object yields an empty array rather than an exception, so the read always
        // returns a non-null int[].
        int _n = _js != null ? _js.size() : 0;
        int[] _arr = new int[_n];
        // The new array is handed to the input before it is filled, so the input already holds
        // this instance while the elements are read.
        _in.onObjectCreated(_arr);
        for (int _i=0; _i<_n; _i++) {
            _arr[_i] = _js.getInt(_i);
        }
        return _arr;
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        int[] _arr = (int[])_value;
        _buf.beginArray();
        // Elements are written in index order, so {3, 7} becomes [3,7].
        for (int _i=0; _i<_arr.length; _i++) {
            _buf.putInt(_arr[_i]);
        }
        _buf.endArray();
    }

}
