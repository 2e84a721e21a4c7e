/*
 * Converts a List of ValueClass to a JSON array and back. read takes the element count from the
 * current JSON node, fills an ArrayList of that capacity element by element and returns it. write
 * emits each element in list order between beginArray and endArray, so index order is kept both
 * ways.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

public class JSerializer_1241863010 extends BSerializer {

    public final static BSerializer instance = new JSerializer_1241863010();

    public JSerializer_1241863010() {
        super(1241863010);
    }

    public Object read(Object o, BInput in, long versionIn) throws BException {
      /*read list of ValueClass*/
      final BInputJson _in0 = (BInputJson)in;
      final BBufferJson _buf0 = _in0.bbuf;
      
      final int n0 = _in0.currentObject.size();
      final List<ValueClass> _arr0 = new ArrayList<ValueClass>(n0);
      // The list is handed to onObjectCreated while still empty, before any element is read.
      _in0.onObjectCreated(_arr0);
      for (int i0=0; i0 < n0; i0++) {
        // Elements are looked up by position, not by key; a JSON array with zero entries yields an
        // empty list.
        final ValueClass _x0 = (ValueClass)_in0.readObj(i0, false, null);
        _arr0.add(_x0);
      }
      return _arr0;
    }

    public void write(Object o, BOutput out, long versionOut) throws BException {
      /*write list of ValueClass*/
      final BOutputJson _out1 = (BOutputJson)out;
      final BBufferJson _buf1 = _out1.bbuf;
      
      final List<ValueClass> _arr1 = (List<ValueClass>)o;
      final int n1 = _arr1.size();
      _buf1.beginArray();
      for (ValueClass _obj1 : _arr1) {
        // Each element is written with a null name because it sits inside the array rather than
        // under a key.
        _out1.writeObj(null, _obj1, false, null);
      }
      _buf1.endArray();
    }
}
