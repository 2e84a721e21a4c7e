/*
 * Serializes a map from int keys to UserName values. write sends the entry count and then, for
 * each entry, an int key followed by the value through writeObj. read reads the count and rebuilds
 * a HashMap from the same key-value pairs. The source map's iteration order decides the wire
 * order, but the rebuilt HashMap does not keep that order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_13;

import java.util.HashMap;
import java.util.Map;

public class BSerializer_1874463571 extends BSerializer_13 {
    public static final BSerializer  instance = new BSerializer_1874463571();

    public BSerializer_1874463571() {
        super(1874463571);
    }

    @Override
    public Object read(Object _val, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        BBufferBin bbuf = _in.bbuf;

        HashMap<Integer,UserName> val = new HashMap<Integer,UserName>();
        // The empty map is passed to onObjectCreated before any entry is decoded.
        _in.onObjectCreated(val);

        int len = bbuf.getLength();
        for (int i=0; i<len; i++) {
            Integer key0;
            UserName value0;
            // Keys are plain ints on the wire, so every key comes back as a non-null Integer.
            key0 = bbuf.getInt();
            value0 = (UserName)_in.readObj(/*nullable*/false, null);
            val.put(key0, value0);
        }

        return val;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(Object _val, BOutput out, long version) throws BException {
        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;

        Map<Integer,UserName> val = (Map<Integer,UserName>)_val;

        int len = val.size();
        bbuf.putLength(len);
        for (Map.Entry<Integer,UserName> entry : val.entrySet()) {
            Integer key0 = entry.getKey();
            UserName value0 = entry.getValue();
            // A null key is sent as 0, so a map {null: u} reads back as {0: u}. If the map also
            // held key 0, put keeps only the later of the two entries on read.
            bbuf.putInt((key0!=null) ? key0.intValue() : 0);
            _out.writeObj(value0, /*nullable=*/false, null);
        }
    }
}
