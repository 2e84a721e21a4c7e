/*
 * Converts a map from string keys to BValueClass values for the binary buffer. write puts the
 * entry count, then each key as a plain string followed by its value as a nested object. read
 * takes the count and rebuilds the pairs in the same order.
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
import byps.BValueClass;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

@SuppressWarnings("rawtypes")
public class BSerializer_153851490 extends BSerializer_13
{
    public final static  BSerializer instance = new BSerializer_153851490();

    public BSerializer_153851490()
    {
        super(153851490);
    }


    public Object read(Object object, BInput input, long version) throws BException
    {
        BInputBin bin = (BInputBin)input;
        BBufferBin bbuf = bin.bbuf;
        HashMap m = new HashMap();
        // The passed object is ignored. read always returns a new HashMap, whatever map type was
        // written.
        object = m;

        int n = bbuf.getLength();
        bin.onObjectCreated(object);
        for (int i0 = 0; i0 < n; i0++)
        {
            String key = bbuf.getString();
            BValueClass value = (BValueClass)bin.readObj(false, null);
            m.put(key, value);
        }
        return object;
    }

    public void write(Object object, BOutput output, long version) throws BException
    {
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        Map m = (Map)object;

        int n = m.size();
        bbuf.putLength(n);

        for (Iterator i0 = m.entrySet().iterator(); i0.hasNext();)
        {
            Entry e0 = (Entry)i0.next();
            // A null key is written as an empty string, so it reads back as "". If the map also
            // held an "" key, the later put overwrites the earlier one and the map shrinks by one
            // entry.
            bbuf.putString(e0.getKey() != null ? e0.getKey().toString() : "");
            bout.writeObj(e0.getValue(), false, null);
        }
    }
}
