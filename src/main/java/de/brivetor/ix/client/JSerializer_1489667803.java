/*
 * Converts a list of string lists to and from a JSON array under type id 1489667803. Each inner
 * list is delegated to JSerializer_2123584667, so this class only handles the outer array and its
 * order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

public class JSerializer_1489667803 extends BSerializer {

    public static final BSerializer instance = new JSerializer_1489667803();

    public JSerializer_1489667803() {
        super(1489667803);
    }

    @Override
    public Object read(Object object, BInput input, long version) throws BException {
        BInputJson bin = (BInputJson)(Object)input;
        BBufferJson bbuf = bin.bbuf;
        // The element count comes from the size of the current JSON array; an empty array yields
        // an empty list.
        int n = bin.currentObject.size();
        List<List<String>> arr = new ArrayList<List<String>>(n);
        // The outer list is passed to bin.onObjectCreated before any inner list is read, while it
        // is still empty.
        bin.onObjectCreated(arr);
        for (int i = 0; i < n; i++) {
            List<String> obj = (List<String>)((List<String>)bin.readObj(i, false, JSerializer_2123584667.instance));
            arr.add(obj);
        }
        return arr;
    }

    @Override
    public void write(Object object, BOutput output, long version) throws BException {
        BOutputJson bout = (BOutputJson)(Object)output;
        BBufferJson bbuf = bout.bbuf;
        List<List<String>> arr = (List<List<String>>)object;
        int n = arr.size();
        bbuf.beginArray();
        for (List<String> obj : arr) {
            // A null name writes an unnamed array element; elements keep their list order, and
            // read restores them by index in that order.
            bout.writeObj(null, obj, false, JSerializer_2123584667.instance);
        }
        bbuf.endArray();
    }

}
