/*
 * Converts a List of Note to and from a JSON array, element by element in list order. Each
 * element's own serializer is left to the stream's readObj/writeObj.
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

public class JSerializer_2111020589 extends BSerializer {

    public static final BSerializer instance = new JSerializer_2111020589();
    
    public JSerializer_2111020589() {
        super(2111020589);
    }
    
    @Override
    public Object read(Object _in, BInput in, long typeVersion) throws BException {
        final BInputJson bin = (BInputJson)in;
        final BBufferJson _bbuf = bin.bbuf;
        final int _n = bin.currentObject.size();
        // Sized from the array length of the current JSON value and registered with the input
        // before any element is read; an empty array gives an empty list.
        List<Note> arr = new ArrayList<Note>(_n);
        bin.onObjectCreated(arr);
        
        for (int i = 0; i < _n; i++) {
            Note val = (Note)bin.readObj(i, false, null);
            arr.add(val);
        }
        return arr;
    }
    
    @Override
    public void write(Object _in, BOutput out, long typeVersion) throws BException {
        final BOutputJson bout = (BOutputJson)out;
        final BBufferJson _bbuf = bout.bbuf;
        final java.util.List<Note> arr = (java.util.List<Note>)_in;
        final int _n = arr.size();
        _bbuf.beginArray();
        for (Note obj : arr) {
            // A null name is passed because array entries have no property key.
            bout.writeObj(null, obj, false, null);
        }
        _bbuf.endArray();
    }
}
