/*
 * Reads and writes a FileData[] as a JSON array, passing each element by position through the
 * object reader or writer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

@SuppressWarnings("unused")
public class JSerializer_1078168929 extends JSerializer_Array {

    public final static BSerializer instance = new JSerializer_1078168929();

    public JSerializer_1078168929() {
        super(1078168929);
    }

    public Object internalRead(BInputJson bin) throws BException {
        final BJsonObject jsLen = bin.currentObject;
        // A missing current object gives a length of 0, so the result is an empty array rather
        // than an exception. A three-element JSON array gives len 3, and indices 0 to 2 are read.
        final int len = jsLen != null ? jsLen.size() : 0;
        FileData[] arr = new FileData[len];
        // The array is registered through onObjectCreated before any of its elements is read.
        bin.onObjectCreated(arr);
        FileData[] x = arr;
        for (int i = 0 ; i < len; i++)
            x[i] = (FileData)bin.readObj(i, false, null);
        return arr;
    }

    public void internalWrite(Object objSrc, BOutputJson bout, BBufferJson bbuf) throws BException {
        FileData[] arr = (FileData[])objSrc;
        final int len = arr.length;
        FileData[]x = arr;
        {
            bbuf.beginArray();
            for (int i = 0 ; i < len; i++)
                bout.writeObj(null, x[i], false, null);
            bbuf.endArray();
        }
    }

}
