/*
 * Serializes an array of QueryJobProtocolEvent as a length followed by each element written as a
 * nested object. read rebuilds the array in the same order that write emits it, so a stream with
 * length 3 leads to three readObj calls that fill slots 0, 1 and 2.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1465721064 extends BSerializer {

    public static final BSerializer instance = new BSerializer_1465721064();

    public BSerializer_1465721064() {
        super(1465721064);
    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

// QueryJobProtocolEvent[] : Object
        BBufferBin bbuf = bin.bbuf;
        // The length comes from putLength in write; a length of zero gives an empty array and
        // skips the loop.
        int n = bbuf.getLength();
        QueryJobProtocolEvent[] obj = new QueryJobProtocolEvent[n];
        // The new array is registered with the input before any of its elements is read.
        bin.onObjectCreated(obj);
// items QueryJobProtocolEvent[]
        QueryJobProtocolEvent[] arr1 = obj;
        for (int i1 = 0; i1 < n; i1++) {
            QueryJobProtocolEvent elem1 = (QueryJobProtocolEvent) bin.readObj(false, null);
            arr1[i1] = elem1;
        }

        return obj;
    }

    public void write(Object v, BOutput out, long version) throws BException {

        BOutputBin bout = (BOutputBin) out;

// QueryJobProtocolEvent[] : Object
        QueryJobProtocolEvent[] obj = (QueryJobProtocolEvent[]) v;
        BBufferBin bbuf = bout.bbuf;
// items QueryJobProtocolEvent[]
        int n = obj.length;
        // The length goes first so that read can size the array before it reads any element.
        bbuf.putLength(n);
        QueryJobProtocolEvent[] arr1 = obj;
        for (int i1 = 0; i1 < n; i1++) {
            QueryJobProtocolEvent elem1 = arr1[i1];
            bout.writeObj(elem1, false, null);
        }

    }
}
