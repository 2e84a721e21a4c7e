/*
 * Reads and writes SordLink[] as a JSON array, one element per entry, with each element handed to
 * the byps object reader or writer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

/**
* Serializer for arrays of type SordLink[].
*/
public class JSerializer_376993407 extends JSerializer_Array {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_376993407();

    public JSerializer_376993407() {
        super(376993407);
    }

    @Override
    public Object internalRead(BInputJson bin)   throws BException {
         BJsonObject json = bin.currentObject;
         // The array length comes from the size of the current JSON node; a null node gives an
         // empty array rather than an exception.
         int n = 0;         n = (json != null ? json.size() : 0);
         de.brivetor.ix.client.SordLink[] arr = new de.brivetor.ix.client.SordLink[n];
        // The array is registered with the input before the loop, so it is known to bin before any
        // element is read.
        bin.onObjectCreated(arr);
         de.brivetor.ix.client.SordLink[] items = arr;
        for (int i = 0; i < n; i++) {
            items[i] = (de.brivetor.ix.client.SordLink)bin.readObj(i, false, null);
        }
        return arr;
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         de.brivetor.ix.client.SordLink[] arr = (de.brivetor.ix.client.SordLink[])(de.brivetor.ix.client.SordLink[])value;
         int n = arr.length;
         de.brivetor.ix.client.SordLink[] items = arr;
        bbuf.beginArray();
        for (int i = 0; i < n; i++) {
            // Each element is written without a key, and null entries are passed to writeObj as
            // they are. The position in items fixes the index each element gets when read back.
            bout.writeObj(null, (Object)items[i], false, null);
        }
        bbuf.endArray();
    }
}
