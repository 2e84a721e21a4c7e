/*
 * Serializes a String array, and the other serializers here use it for ids, names and paths. write
 * emits the length and then each string. read allocates an array of that length and fills it with
 * the strings in order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1888107655 extends BSerializer {
    public static final BSerializer  instance = new BSerializer_1888107655();

    public BSerializer_1888107655() {
        super(1888107655);
    }

    @Override
    public Object read(Object _val, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        BBufferBin bbuf = _in.bbuf;

        int len = bbuf.getLength();
        // A length of 0 gives an empty array.
        String [] val = new String[len];
        _in.onObjectCreated(val);

        for (int i=0; i<len; i++) {
            val[i] = bbuf.getString();
        }
        return val;
    }

    @Override
    public void write(Object _val, BOutput out, long version) throws BException {
        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;

        String [] val = (String [])_val;

        int len = val.length;
        bbuf.putLength(len);
        for (int i=0; i<len; i++) {
            // A null element is written as the empty string, so ["a", null] goes out as length 2,
            // "a", "" and reads back as ["a", ""].
            bbuf.putString((val[i]!=null) ? val[i] : "");
        }
    }
}
