/*
 * Converts an ArcPath array to and from a JSON array, with one nested object per element.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1192039710 extends byps.JSerializer_Array {

    public static final BSerializer instance = new JSerializer_1192039710();

    public JSerializer_1192039710() {
        super(1192039710);
    }

    @Override
    public Object internalRead(BInputJson bin) throws BException {
        
        BJsonObject js0 = bin.currentObject;
        int n0 = 0;
        // A null current object yields a zero-length array instead of an error.
        n0 = js0 != null ? js0.size() : 0;
        ArcPath[] arr = new ArcPath[n0];
        bin.onObjectCreated(arr);
        ArcPath[] a0 = arr;

        for (int i0=0; i0<n0; i0++) {
            a0[i0] = (ArcPath)bin.readObj(i0, false, null);
        }
        return arr;
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        ArcPath[] arr = (ArcPath[])value;
        // value must be non-null, because arr.length is read without a check.
        int n0 = arr.length;
        ArcPath[] a0 = arr;
        
        bbuf.beginArray();
        for (int i0=0; i0<n0; i0++) {
            // Elements are written without a name because they sit inside the array, and null
            // elements are passed to writeObj as they are.
            bout.writeObj(null, a0[i0], false, null);
        }
        bbuf.endArray();
    }

}
