/*
 * Serializes Keyword[] as a plain JSON array under type id 2062015224. Each element goes through
 * writeObj or readObj with a null serializer, and index order is kept on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_206201524 extends JSerializer_Array {

    public static final BSerializer instance = new JSerializer_206201524();

    public JSerializer_206201524() {
        super(206201524);
    }

    @Override
    public Object internalRead(BInputJson bin) throws BException {
        BJsonObject js = bin.currentObject;
        // A null current object yields n = 0 and so an empty Keyword array rather than an
        // exception.
        int n = js != null ? js.size() : 0;
        Keyword[] arr = new Keyword[n];
        // The array is handed to onObjectCreated before any element is read, so element reads run
        // after that call; a JSON array of 3 entries gives Keyword[3] filled at indexes 0 to 2.
        bin.onObjectCreated(arr);
        Keyword[] objTyped = (Keyword[])arr;
        for (int i=0; i<n; i++) {
            objTyped[i] = (Keyword)bin.readObj(i, false, null);
        }
        return arr;
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        Keyword[] arr = (Keyword[])obj;
        int n = arr.length;
        Keyword[] objTyped = (Keyword[])arr;
        bbuf.beginArray();
        for (int i=0; i<n; i++) {
            // A null name writes each element as a bare array entry between beginArray and
            // endArray.
            bout.writeObj(null, objTyped[i], false, null);
        }
        bbuf.endArray();
    }
}
