/*
 * Converts WFNodeAssoc[] to a JSON array and back. Write puts each element, unnamed, between
 * beginArray and endArray. Read sizes the Java array from the current JSON node and then reads
 * each slot by its index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_715244239 extends JSerializer_Array
{
    public final static BSerializer instance = new JSerializer_715244239();

    
    public JSerializer_715244239()
    {
        super(715244239);
    }
    
    
    public Object internalRead(BInputJson bin)
            throws BException
    {
        BJsonObject js = bin.currentObject;
        int n = 0;
        // No current object gives n = 0 and an empty array; a node with 3 entries gives a length-3
        // array filled from indices 0, 1 and 2.
        n = (js!=null) ? js.size() : 0;
    
        WFNodeAssoc[] arr = new WFNodeAssoc[n];
        // The array is handed to bin before any element is read, so it is registered while its
        // slots are still null.
        bin.onObjectCreated(arr);
        WFNodeAssoc[] elems = arr;
        
        for (int i=0; i<n; i++)
        {
            elems[i] = (de.brivetor.ix.client.WFNodeAssoc) bin.readObj(i, false, null);
        }
        return arr;
    }  
    
    
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
            throws BException
    {
        WFNodeAssoc[] arr = (de.brivetor.ix.client.WFNodeAssoc[])value;
        int n = arr.length;
        WFNodeAssoc[] elems = arr;
        
        bbuf.beginArray();
        for (int i=0; i<n; i++)
        {
            bout.writeObj(null, elems[i], false, null);
        }
        bbuf.endArray();
    }
}
