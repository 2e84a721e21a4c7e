/*
 * Converts an Action[] to a JSON array and back, one element at a time. Each element is written
 * and read with a null serializer argument.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

import de.brivetor.ix.client.feed.Action;

@SuppressWarnings("all")

public class JSerializer_433625553 extends JSerializer_Array {

    public static final BSerializer instance  = new JSerializer_433625553();

    public JSerializer_433625553() {
        super(433625553);
    }
    
    public Object internalRead(BInputJson _bin_) throws BException {
        BJsonObject js = _bin_.currentObject;
        // A null current object yields n = 0 and an empty array; with three elements n is 3, and
        // readObj is called for indexes 0, 1 and 2.
        int n = 0; n = (js != null ? js.size() : 0);

        Action[] arr = new Action[n];
        // The array goes to onObjectCreated before its elements are read, and that array is the
        // one filled and returned.
        _bin_.onObjectCreated(arr);
        Action[] items = arr; Action item=null;

        for (int i = 0; i < n; i++) {
            item = (Action)_bin_.readObj( i , false, null);
            items[i] = item;
        }
        return arr;
    }

    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        Action[] arr = (Action[]) _obj_;
        int n = arr.length;
        Action[] items = arr; Action item=null;
        _bbuf_.beginArray();
        {
            for (int i=0; i<n; i++) {
                item = items[i];
                // Elements inside the array have no name, so null is passed as the key, and each
                // element is handed to writeObj as is.
                _bout_.writeObj(null, item, false, null);
            }
        }
        _bbuf_.endArray();
    }
}
