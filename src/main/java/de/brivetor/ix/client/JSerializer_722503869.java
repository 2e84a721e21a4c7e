/*
 * Handles EventFilter[] the same way. The JSON array's size fixes the Java array's length on read,
 * and each element is then read by position. On write, each element is emitted without a name
 * inside beginArray and endArray.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_722503869 extends JSerializer_Array
{
    public final static BSerializer instance = new JSerializer_722503869();

    
    public JSerializer_722503869()
    {
        super(722503869);
    }
    
    
    public Object internalRead(BInputJson bin)
            throws BException
    {
        BJsonObject js = bin.currentObject;
        int n = 0;
        // A null current object yields an empty EventFilter array; for example, a node with 2
        // entries yields elements read from indices 0 and 1.
        n = (js!=null) ? js.size() : 0;
    
        EventFilter[] arr = new EventFilter[n];
        bin.onObjectCreated(arr);
        EventFilter[] elems = arr;
        
        for (int i=0; i<n; i++)
        {
            elems[i] = (de.brivetor.ix.client.EventFilter) bin.readObj(i, false, null);
        }
        return arr;
    }  
    
    
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
            throws BException
    {
        EventFilter[] arr = (de.brivetor.ix.client.EventFilter[])value;
        int n = arr.length;
        EventFilter[] elems = arr;
        
        bbuf.beginArray();
        for (int i=0; i<n; i++)
        {
            // A null name makes each filter an array entry rather than a keyed member, which
            // matches the index-based readObj on the read side.
            bout.writeObj(null, elems[i], false, null);
        }
        bbuf.endArray();
    }
}
