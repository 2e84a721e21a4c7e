/*
 * Converts a SubsInfo[] to and from a JSON array, reading and writing each element through readObj
 * and writeObj without a fixed serializer.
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
 * <code>SubsInfo[]</code>
 */
public class JSerializer_105830886 extends JSerializer_Array {

    public final static BSerializer instance = new JSerializer_105830886();
    
    public JSerializer_105830886() { super(105830886); }

    @Override
    public Object internalRead(BInputJson _in) throws BException {
        BJsonObject _js = (BJsonObject)_in.currentObject;
        int _n = 0;
        // The array length comes from the size of the current JSON object, and zero is used when
        // there is none, giving an empty SubsInfo[].
        _n = _js!=null? _js.size() : 0;
        SubsInfo[] _arr = new SubsInfo[_n];
        // Registration happens before the loop, so the array exists in the input before any
        // element is read.
        _in.onObjectCreated(_arr);

        SubsInfo[] _items = _arr;
        
        for (int _i=0; _i<_n; _i++) {
        	_items[_i] = (SubsInfo)_in.readObj(_i, false, null);
        }
        return _arr;
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        SubsInfo[] _arr = (SubsInfo[])_value;
        int _n = _arr.length;
        SubsInfo[] _items = _arr;
        // Each element is written unnamed inside beginArray and endArray; the array itself must be
        // non-null, since its length is taken first.
        _buf.beginArray();
        for (int _i=0; _i<_n; _i++) {
            _out.writeObj(null, _items[_i], false, null);
        }
        _buf.endArray();
    }
    
}
