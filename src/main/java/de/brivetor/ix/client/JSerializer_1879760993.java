/*
 * Reads and writes an OrgUnitInfo array as a JSON array with one element per entry. Reading sizes
 * the array from the current JSON node, registers it, then fills slot i from JSON index i. Writing
 * emits each element in order between beginArray and endArray.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1879760993 extends JSerializer_Array {

    
    public final static BSerializer instance = new JSerializer_1879760993();

    
    public JSerializer_1879760993() {
        super(1879760993);
    }

    @Override
    public Object internalRead(BInputJson in)
            throws BException {
        
        BJsonObject json = in.currentObject;
        // When there is no current JSON node, n stays 0 and the result is an empty array.
        int n = 0;
        if (json!=null) {
            n = json.size();
        }

        OrgUnitInfo[] arr = new OrgUnitInfo[n];
        // The array is registered before its elements are read, so registration happens even when
        // n is 0.
        in.onObjectCreated(arr);

        OrgUnitInfo[] _arr = (OrgUnitInfo[])(arr);
        for (int i = 0; i < n; i++) {
            _arr[i] = (OrgUnitInfo)(in.readObj(i, false, null));
        }
        return arr;
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {        
        OrgUnitInfo[] arr = (OrgUnitInfo[])o;
        int n = arr.length;
        OrgUnitInfo[] _arr = (OrgUnitInfo[])arr;
        buf.beginArray();
        for (int i = 0; i < n; i++) {
            // Elements have no member name because they sit inside the JSON array that beginArray
            // opens and endArray closes.
            out.writeObj(null, _arr[i], false, null);
        }
        buf.endArray();
    }

}
