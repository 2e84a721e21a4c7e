/*
 * Serializes an array of OrgUnitInfo. write emits the length and then each element through
 * writeObj. read reads the length, allocates an array of that size and fills each slot in order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1879760993 extends BSerializer {
    public static final BSerializer  instance = new BSerializer_1879760993();

    public BSerializer_1879760993() {
        super(1879760993);
    }

    @Override
    public Object read(Object _val, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        BBufferBin bbuf = _in.bbuf;

        int len = bbuf.getLength();
        // Example: a length of 3 gives a three-slot array filled at positions 0, 1 and 2. A length
        // of 0 gives an empty array, and the loop does nothing.
        OrgUnitInfo [] val = new OrgUnitInfo[len];
        // The array is passed to onObjectCreated before any element is decoded.
        _in.onObjectCreated(val);

        for (int i=0; i<len; i++) {
            val[i] = (OrgUnitInfo)_in.readObj(/*nullable*/false, null);
        }
        return val;
    }

    @Override
    public void write(Object _val, BOutput out, long version) throws BException {
        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;

        OrgUnitInfo [] val = (OrgUnitInfo [])_val;

        int len = val.length;
        bbuf.putLength(len);
        for (int i=0; i<len; i++) {
            // Each element is written as non-nullable with no explicit serializer, in index order.
            _out.writeObj(val[i], /*nullable=*/false, null);
        }
    }
}
