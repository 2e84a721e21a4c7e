/*
 * Converts a List of String to and from a flat JSON array of string values. The strings are read
 * and written directly on the buffer rather than through nested object serialization.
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

public class JSerializer_2123584667 extends BSerializer {

    public static final BSerializer instance = new JSerializer_2123584667();
    
    public JSerializer_2123584667() {
        super(2123584667);
    }
    
    @Override
    public Object read(Object _in, BInput in, long typeVersion) throws BException {
        final BInputJson bin = (BInputJson)in;
        final BBufferJson _bbuf = bin.bbuf;
        final int _n = bin.currentObject.size();
        // Pre-sized from the array length and registered before the strings are read by index; an
        // empty array yields an empty list.
        List<String> arr = new ArrayList<String>(_n);
        bin.onObjectCreated(arr);
        
        for (int i = 0; i < _n; i++) {
            String val = bin.currentObject.getString(i);
            arr.add(val);
        }
        return arr;
    }
    
    @Override
    public void write(Object _in, BOutput out, long typeVersion) throws BException {
        final BOutputJson bout = (BOutputJson)out;
        final BBufferJson _bbuf = bout.bbuf;
        final java.util.List<java.lang.String> arr = (java.util.List<java.lang.String>)_in;
        final int _n = arr.size();
        _bbuf.beginArray();
        for (java.lang.String val : arr) {
            // A null entry is written as an empty string, so a list of "a" and null is sent as the
            // two strings "a" and "", and the null is not kept.
            _bbuf.putString(val != null ? val : "");
        }
        _bbuf.endArray();
    }
}
