/*
 * Serializes a FindByFulltextCtrlResultItem[] as a JSON array and reads it back element by element
 * through the reader's generic object path. Write and read handle items in index order.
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
 * Serializer class for DTO-array type FindByFulltextCtrlResultItem-array.
 */
public class JSerializer_1980589728 extends JSerializer_Array {

    public final static BSerializer instance = new JSerializer_1980589728();

    public JSerializer_1980589728() {
        super(1980589728);
    }

    @Override public Object internalRead(BInputJson bin) throws BException {
        BJsonObject js = bin.currentObject;

        // A null current JSON object yields length 0, so a missing array reads back as an empty
        // array rather than null.
        int len = js==null ? 0 : js.size();
        FindByFulltextCtrlResultItem[] arr = new FindByFulltextCtrlResultItem[len];
        // The array is passed to bin.onObjectCreated before its elements are read, so it is handed
        // over while still holding only nulls.
        bin.onObjectCreated(arr);
        for (int i=0; i<len; i++) {
            // Elements are fetched by index i, and no element serializer is named, so each item
            // goes through the general object path.
            arr[i] = (FindByFulltextCtrlResultItem)bin.readObj(i, false, null);
        }
        return arr;
    }
    
    @Override public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
        FindByFulltextCtrlResultItem[] arr = (FindByFulltextCtrlResultItem[])o;
        int len = arr.length;
        // Items are written between beginArray and endArray with a null name, which produces
        // positional entries instead of keyed ones.
        bbuf.beginArray();
        for (int i=0; i<len; i++) {
            FindByFulltextCtrlResultItem item = arr[i];
            bout.writeObj(null, item, false, null);
        }
        bbuf.endArray();
    }
}
