/*
 * Converts a list of ContextTermQuery to and from the binary stream. The format is a length prefix
 * followed by that many elements, each written as an object. read returns an ArrayList presized to
 * the count, and write accepts any List implementation.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.query.ContextTermQuery;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_773314735 extends BSerializer {
    public static final BSerializer instance = new BSerializer_773314735();

    public BSerializer_773314735() {
        super(773314735);
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        BBufferBin bbuf = bin.bbuf;

        int n = bbuf.getLength();
        ArrayList<de.brivetor.ix.client.esearch.query.ContextTermQuery> arr = new ArrayList<de.brivetor.ix.client.esearch.query.ContextTermQuery>(n);
        // The list is registered before its elements are read, and is then filled in place.
        bin.onObjectCreated(arr);

        // One readObj call runs per counted element. For example, a prefix of 2 yields a
        // two-element list in stream order.
        for (int i = 0; i < n; i++) {
            ContextTermQuery obj = (ContextTermQuery) bin.readObj(false, null);
            arr.add(obj);
        }

        return arr;
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        List<ContextTermQuery> arr = (List<ContextTermQuery>) value;

        int n = arr.size();
        // The element count goes first. With an empty list only this zero is written.
        bbuf.putLength(n);

        // Elements go out in the list's iteration order, which read reproduces by appending.
        for (ContextTermQuery obj : arr) {
            bout.writeObj(obj, false, null);
        }
    }

}
