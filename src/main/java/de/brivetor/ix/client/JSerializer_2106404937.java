/*
 * Converts a List of Sord to and from a JSON array. Each element is written or read through the
 * stream's generic writeObj/readObj under no property name, so the element type is resolved per
 * entry rather than fixed here.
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

public class JSerializer_2106404937 extends BSerializer {

    public static final BSerializer instance = new JSerializer_2106404937();
    
    public JSerializer_2106404937() {
        super(2106404937);
    }
    
    @Override
    public Object read(Object _in, BInput in, long typeVersion) throws BException {
        final BInputJson bin = (BInputJson)in;
        final BBufferJson _bbuf = bin.bbuf;
        final int _n = bin.currentObject.size();
        // Capacity comes from the element count of the current JSON array: three entries give an
        // ArrayList sized for 3, and an empty array yields an empty list. The list is registered
        // with the input before its elements are read.
        List<Sord> arr = new ArrayList<Sord>(_n);
        bin.onObjectCreated(arr);
        
        for (int i = 0; i < _n; i++) {
            Sord val = (Sord)bin.readObj(i, false, null);
            arr.add(val);
        }
        return arr;
    }
    
    @Override
    public void write(Object _in, BOutput out, long typeVersion) throws BException {
        final BOutputJson bout = (BOutputJson)out;
        final BBufferJson _bbuf = bout.bbuf;
        final java.util.List<Sord> arr = (java.util.List<Sord>)_in;
        final int _n = arr.size();
        _bbuf.beginArray();
        for (Sord obj : arr) {
            // Elements are written in list order, so reading them back by index keeps that order.
            bout.writeObj(null, obj, false, null);
        }
        _bbuf.endArray();
    }
}
