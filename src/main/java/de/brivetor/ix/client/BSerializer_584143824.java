/*
 * Reads and writes a result wrapper whose only content is the KeyValue array result. The array is
 * not written inline; it goes through out.writeObj with BSerializer_1826370901 as its serializer,
 * and read gives the same serializer back to in.readObj. The wrapper therefore adds nothing to the
 * stream beyond that one nested value.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.BResult_1826370901.
*/
public class BSerializer_584143824 extends BSerializer {

    public static final BSerializer instance = new BSerializer_584143824();
    public BSerializer_584143824() {
        super(584143824);
    }
    /**
     * Subclass hook that keeps the same logic under a different type id.
     */
    public BSerializer_584143824(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        BResult_1826370901 obj = (BResult_1826370901)obj0;
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        out.writeObj(obj.result, false, BSerializer_1826370901.instance);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // obj0 is reused when supplied; otherwise a new wrapper is created and registered before
        // result is read.
        BResult_1826370901 obj = (BResult_1826370901)(obj0 != null ? obj0 : in.onObjectCreated(new BResult_1826370901()));
        BBufferBin bbuf = in.bbuf;
        obj.result = (KeyValue[])(KeyValue[])in.readObj(false, BSerializer_1826370901.instance);
        return obj;
    }
}
