/*
 * Converts KeyValue arrays to and from JSON arrays, one element per slot, each element written or
 * read as a nested object. There is no int constructor here, so the fixed type id is the only one
 * used.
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
public class JSerializer_1826370901 extends JSerializer_Array {

    public static final BSerializer instance = new JSerializer_1826370901();

    public JSerializer_1826370901() {
        super(1826370901);
    }

    @Override
    public Object internalRead(BInputJson bin) throws BException {
        BJsonObject cur = bin.currentObject;
        
        // A null current object gives a length of 0, so the read yields new KeyValue[0] rather
        // than null.
        int len = 0;
        if (cur != null) {
            len = cur.size();
        }
        de.brivetor.ix.client.KeyValue[] a = new de.brivetor.ix.client.KeyValue[len];
        // The array is registered with the input before any of its elements is read.
        bin.onObjectCreated(a);
        for (int i = 0; i < len; i++) {
            a[i] = (de.brivetor.ix.client.KeyValue)bin.readObj(i, false, null);
        }
        
        return a;
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        de.brivetor.ix.client.KeyValue[] a = (de.brivetor.ix.client.KeyValue[])objp;
        int len = a.length;

        bbuf.beginArray();
        for (int i = 0; i < len; i++) {
            bout.writeObj(null, a[i], false, null);
        }
        bbuf.endArray();
    }
}
