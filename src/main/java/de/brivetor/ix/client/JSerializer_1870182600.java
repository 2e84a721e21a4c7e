/*
 * Serializes arrays of ColorData as JSON arrays. Write brackets the elements with beginArray and
 * endArray and writes each element without a name. Read sizes the result from the current JSON
 * node and fills it by index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

@SuppressWarnings("all")
public class JSerializer_1870182600 extends JSerializer_Array {
    public static final BSerializer instance = new JSerializer_1870182600();


    public JSerializer_1870182600() {
        super(1870182600);
    }

    @Override
    public Object internalRead(BInputJson _bin) throws BException {
        final BJsonObject _json = _bin.currentObject;
        // A null JSON node produces an empty ColorData array instead of an error.
        int _count = _json != null ? _json.size() : 0;
        ColorData[] _out = new ColorData[_count];
        // The array is registered before any element is read, so the input knows the instance
        // during the nested reads.
        _bin.onObjectCreated(_out);
        for (int _i = 0; _i < _count; _i++) {
            _out[_i] = (ColorData)_bin.readObj(_i, false, null);
        }
        return _out;
    }

    @Override
    public void internalWrite(Object _out, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        final ColorData[] _array = (ColorData[])_out;
        int _count = _array.length;
        _bbuf.beginArray();
        for (int _i = 0; _i < _count; _i++) {
            // The null name makes this a plain array element, which internalRead reads back by
            // index.
            _bout.writeObj(null, _array[_i], false, null);
        }
        _bbuf.endArray();
    }
}
