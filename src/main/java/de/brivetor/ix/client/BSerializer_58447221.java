/*
 * Reads and writes a result wrapper that holds one MapDomain. The value is written as a nested
 * object with no explicit serializer, so out.writeObj and in.readObj choose one themselves. The
 * wrapper adds no bytes of its own, and read casts the returned value to MapDomain.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.BResult_42339713.
*/
public class BSerializer_58447221 extends BSerializer {

    public static final BSerializer instance = new BSerializer_58447221();
    public BSerializer_58447221() {
        super(58447221);
    }
    /**
     * Allows a subclass to reuse this logic under another type id.
     */
    public BSerializer_58447221(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        BResult_42339713 obj = (BResult_42339713)obj0;
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
        out.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // A fresh wrapper is created and registered only when no target object is passed in.
        BResult_42339713 obj = (BResult_42339713)(obj0 != null ? obj0 : in.onObjectCreated(new BResult_42339713()));
        BBufferBin bbuf = in.bbuf;
        obj.result = (MapDomain)in.readObj(false, null);
        return obj;
    }
}
