/*
 * Converts a Document[] to and from a JSON array, handing each element to readObj or writeObj with
 * no fixed serializer.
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
 * <code>Document[]</code>
 */
public class JSerializer_1047127860 extends JSerializer_Array {

    public final static BSerializer instance = new JSerializer_1047127860();
    
    public JSerializer_1047127860() { super(1047127860); }

    @Override
    public Object internalRead(BInputJson _in) throws BException {
        BJsonObject _js = (BJsonObject)_in.currentObject;
        int _n = 0;
        // The length is the size of the current JSON object, and a missing object yields an empty
        // array instead of an error.
        _n = _js!=null? _js.size() : 0;
        Document[] _arr = new Document[_n];
        // The array is registered before its elements are read, so it is known to the input while
        // its slots are still being filled.
        _in.onObjectCreated(_arr);

        Document[] _items = _arr;
        
        for (int _i=0; _i<_n; _i++) {
        	_items[_i] = (Document)_in.readObj(_i, false, null);
        }
        return _arr;
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        Document[] _arr = (Document[])_value;
        int _n = _arr.length;
        Document[] _items = _arr;
        // Elements are written with a null key between beginArray and endArray, and null entries
        // are passed on to writeObj as they are. _value must be non-null, since its length is
        // read.
        _buf.beginArray();
        for (int _i=0; _i<_n; _i++) {
            _out.writeObj(null, _items[_i], false, null);
        }
        _buf.endArray();
    }
    
}
