/*
 * Converts a list of QueryObject to and from the binary stream. A length prefix comes first,
 * followed by each element as an object. read rebuilds an ArrayList of that length, and write
 * accepts any List.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.query.QueryObject;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_720090807 extends BSerializer {
    public static final BSerializer instance = new BSerializer_720090807();

    public BSerializer_720090807() {
        super(720090807);
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        BBufferBin bbuf = bin.bbuf;

        // The count written by putLength in write. For example, a stored count of 3 leads to three
        // readObj calls.
        int n = bbuf.getLength();
        ArrayList<de.brivetor.ix.client.esearch.query.QueryObject> arr = new ArrayList<de.brivetor.ix.client.esearch.query.QueryObject>(n);
        // The list is registered before its elements are read, so the container exists while its
        // contents are being deserialized.
        bin.onObjectCreated(arr);

        for (int i = 0; i < n; i++) {
            QueryObject obj = (QueryObject) bin.readObj(false, null);
            arr.add(obj);
        }

        return arr;
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        List<QueryObject> arr = (List<QueryObject>) value;

        int n = arr.size();
        // The size prefix must come before the elements. An empty list writes only a zero, and
        // read turns that into an empty ArrayList.
        bbuf.putLength(n);

        // Elements are written in iteration order, and read appends them in that same order.
        for (QueryObject obj : arr) {
            bout.writeObj(obj, false, null);
        }
    }

}
