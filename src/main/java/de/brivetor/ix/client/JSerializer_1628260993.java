/*
 * Converts an ExportExtOptionsC to and from JSON, writing four int constants only. Each pair has
 * one value at 0 and one at 1: DOC and DEPOT for the date type, ARCHIVE and SEARCH for the source
 * type. Reading builds or reuses an instance and takes nothing from the JSON.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1628260993 extends JSerializer_Array {
    public static final BSerializer instance = new JSerializer_1628260993();
    public JSerializer_1628260993() {
        super(1628260993);
    }

    public Object internalRead(BInputJson bin) throws BException {
        BJsonObject js = (BJsonObject) bin.currentObject;
        int n = 0;
        // A missing JSON value gives length 0, so the result is an empty array rather than null.
        n = js != null ? js.size() : 0;
        ObjKey[] arr = new ObjKey[n];
        // The array is registered before any element is read; a JSON array of 3 entries yields
        // ObjKey[3], filled at indexes 0, 1 and 2.
        bin.onObjectCreated(arr);
        ObjKey[] a = arr;
        for (int i=0; i<n; i++) {
            a[i] = (ObjKey) bin.readObj(i, false, null);
        }
        return arr;
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        ObjKey[] arr = (ObjKey[]) objIN;
        int n = arr.length;
        ObjKey[] a = arr;
        bbuf.beginArray();
        for (int i=0; i<n; i++) {
            // A null name writes each element as a bare array entry, keeping index order so
            // reading restores positions.
            bout.writeObj(null, a[i], false, null);
        }
        bbuf.endArray();
    }

}
