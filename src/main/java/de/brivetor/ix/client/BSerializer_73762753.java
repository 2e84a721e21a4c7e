/*
 * Converts a list of Substitution to and from the binary stream. The element count comes first,
 * then each element as an object. read produces an ArrayList presized to that count, and write
 * takes any List and iterates over it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.subs.Substitution;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_73762753 extends BSerializer {
    public static final BSerializer instance = new BSerializer_73762753();

    public BSerializer_73762753() {
        super(73762753);
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        BBufferBin bbuf = bin.bbuf;

        int n = bbuf.getLength();
        ArrayList<de.brivetor.ix.client.subs.Substitution> arr = new ArrayList<de.brivetor.ix.client.subs.Substitution>(n);
        // The empty list is handed to onObjectCreated before any element is read.
        bin.onObjectCreated(arr);

        // Each iteration reads one Substitution and appends it. A count of 0 skips the loop and
        // returns an empty list.
        for (int i = 0; i < n; i++) {
            Substitution obj = (Substitution) bin.readObj(false, null);
            arr.add(obj);
        }

        return arr;
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        List<Substitution> arr = (List<Substitution>) value;

        int n = arr.size();
        // The length prefix must precede the elements, because read relies on it to know how many
        // objects follow.
        bbuf.putLength(n);

        for (Substitution obj : arr) {
            bout.writeObj(obj, false, null);
        }
    }

}
