/*
 * Turns ActivityOption arrays into JSON arrays and back. Each element is a nested object, handled
 * by writeObj on the way out and by readObj with its index on the way in.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class JSerializer_1831677187 extends JSerializer_Array {

    public static final BSerializer instance = new JSerializer_1831677187();

    public JSerializer_1831677187() {
        super(1831677187);
    }

    @Override
    public Object internalRead(BInputJson bin) throws BException {
        BJsonObject cur = bin.currentObject;
        
        // The length comes from the size of the current JSON value. When there is none, the loop
        // is skipped and an array of length 0 is returned, never null.
        int len = 0;
        if (cur != null) {
            len = cur.size();
        }
        de.brivetor.ix.client.ActivityOption[] a = new de.brivetor.ix.client.ActivityOption[len];
        bin.onObjectCreated(a);
        for (int i = 0; i < len; i++) {
            a[i] = (de.brivetor.ix.client.ActivityOption)bin.readObj(i, false, null);
        }
        
        return a;
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        de.brivetor.ix.client.ActivityOption[] a = (de.brivetor.ix.client.ActivityOption[])objp;
        int len = a.length;

        // beginArray and endArray must wrap the loop so that the elements form one JSON array.
        bbuf.beginArray();
        for (int i = 0; i < len; i++) {
            bout.writeObj(null, a[i], false, null);
        }
        bbuf.endArray();
    }
}
