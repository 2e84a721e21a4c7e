/*
 * Converts a list of IntValue search values to and from the binary format as a length prefix and
 * one object reference per element; read mirrors write's count and order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.query.data.IntValue;

import java.util.ArrayList;

/**
 * Serializer class for java.util.ArrayList<de.brivetor.ix.client.esearch.query.data.IntValue>.
 */
@SuppressWarnings("all")
public class BSerializer_1694421000 extends BSerializer
{
    public static final BSerializer instance = new BSerializer_1694421000();

    /**
     * Constructor.
     */
    public BSerializer_1694421000() {
        super(1694421000);
    }

    /**
     * Read ArrayList from binary input.
     */
    @Override
    public Object read(Object obj, BInput _in, long _version) throws BException {
        BInputBin bin = (BInputBin)_in;
        BBufferBin bbuf = bin.bbuf;

        // The count read here decides how many readObj calls follow. A count of 0 yields an empty
        // ArrayList, and a negative count would make the ArrayList constructor throw.
        int len = bbuf.getLength();
        ArrayList<IntValue> a = new ArrayList<IntValue>(len);
        bin.onObjectCreated(a);

        for (int i = 0; i < len; i++) {
            IntValue e = (IntValue) bin.readObj(false, null);
            a.add(e);
        }
        return a;
    }

    /**
     * Write ArrayList to binary output.
     */
    @Override
    public void write(Object obj, BOutput _out, long _version) throws BException {
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        java.util.List<de.brivetor.ix.client.esearch.query.data.IntValue> a = (java.util.List<de.brivetor.ix.client.esearch.query.data.IntValue>) obj;

        int len = a.size();
        bbuf.putLength(len);

        // Elements go out in the list's iteration order with no explicit serializer, matching the
        // null passed to readObj in read, which restores that order by appending.
        for (de.brivetor.ix.client.esearch.query.data.IntValue e : a) {
            bout.writeObj(e, false, null);
        }
    }

}
