/*
 * Converts a HashSet of HashTag to and from the stream as an element count followed by each
 * element as a nested object. read always builds a new HashSet and never uses objX.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.feed.HashTag;

import java.util.HashSet;

public class BSerializer_1535847981 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1535847981();

    public BSerializer_1535847981() {
        super(1535847981);

    }


    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write element count, then each element
        HashSet<HashTag> arr = (HashSet<HashTag>) objX;
        // The count is written before the elements, so read knows how many nested objects to take.
        int n = arr.size();
        bbuf.putLength(n);
        // HashSet iteration order is unspecified, so the element order on the wire can vary; read
        // puts the elements back into a set, where order does not matter.
        for (HashTag obj : arr) {

            out.writeObj(obj, false, null);

        }

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Read element count, then each element
        BBufferBin bbuf = in.bbuf;
        int n = bbuf.getLength();
        HashSet<HashTag> arr = new HashSet<HashTag>();
        // Registers the new set with the stream before any element is read, just as the other
        // serializers register a new object before reading its members.
        in.onObjectCreated(arr);

        // A count of zero skips the loop and returns an empty, registered set.
        for (int i0=0; i0 < n; i0++) {

            HashTag obj = (de.brivetor.ix.client.feed.HashTag) in.readObj(false, null);
            // Elements equal under HashTag's equals collapse into one, so the set can end up with
            // fewer than n entries.
            arr.add(obj);

        }

        return arr;
    }

}
