/*
 * Serializes a list of ContextTerm objects as a length followed by each element in list order. The
 * elements themselves go through the stream's general readObj and writeObj calls.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * BYPS Serializer for <code>List&lt;ContextTerm&gt;</code>.
 */
public class BSerializer_259041348 extends BSerializer {//NOSONAR

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_259041348();

    public BSerializer_259041348() {

        super(259041348);
    }

    /**
     * Reads the length first so that the ArrayList is sized once. A length of zero returns an
     * empty list without reading any element.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        BBufferBin bbuf = bin.bbuf;
        int n = bbuf.getLength();
        ArrayList<ContextTerm> arr = new ArrayList<ContextTerm>(n);
        // The list is passed to onObjectCreated before any of its elements are read.
        bin.onObjectCreated(arr);
        for (int i0=0; i0<n; i0++) {
            ContextTerm obj = (ContextTerm) bin.readObj(false, null);
            arr.add(obj);
        }
        return arr;
    }

    /**
     * The count must come before the elements because read uses it to know how many readObj calls
     * to make.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        List<ContextTerm> arr = (List<ContextTerm>) value;
        int n = arr.size();
        bbuf.putLength(n);
        for (ContextTerm obj : arr) {
            bout.writeObj(obj, false, null);
        }
    }
}
