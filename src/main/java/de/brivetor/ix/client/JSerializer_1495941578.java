/*
 * Converts WFTimeLimit arrays to and from JSON arrays under type id 1495941578. Each element is
 * written and read by position with no fixed serializer, so the element order is kept.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1495941578 extends JSerializer_Array {

    public static final BSerializer instance = new JSerializer_1495941578();

    public JSerializer_1495941578() {
        super(1495941578);
    }

    @Override
    public Object internalRead(BInputJson bin) throws BException {
        BJsonObject json = bin.currentObject;
        int n = 0;
        // A null current JSON object leaves n at 0, so the result is an empty array rather than an
        // exception.
        if (json != null) {
            n = json.size();
        }
        de.brivetor.ix.client.WFTimeLimit[] arr = new de.brivetor.ix.client.WFTimeLimit[n];
        // The array is passed to bin.onObjectCreated before its elements are read, while every
        // slot is still null.
        bin.onObjectCreated(arr);
        de.brivetor.ix.client.WFTimeLimit[] items = arr;
        for (int i = 0; i < n; i++) {
            items[i]  = (de.brivetor.ix.client.WFTimeLimit)bin.readObj(i, false, null);
        }
        return arr;
    }

    @Override
    public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
        // object must be a non-null WFTimeLimit array, because its length is read directly.
        de.brivetor.ix.client.WFTimeLimit[] arr = (de.brivetor.ix.client.WFTimeLimit[])((de.brivetor.ix.client.WFTimeLimit[])object);
        int n = arr.length;
        de.brivetor.ix.client.WFTimeLimit[] items = arr;
        bbuf.beginArray();
        for (int i = 0; i < n; i++) {
            // A null name writes an unnamed array element. For example, a three-element array
            // produces three JSON entries that read back into indices 0, 1 and 2.
            bout.writeObj(null, items[i], false, null);
        }
        bbuf.endArray();
    }

}
