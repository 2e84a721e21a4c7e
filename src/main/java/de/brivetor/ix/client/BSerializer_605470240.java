/*
 * Serializes an EloDmOptC, which adds no data of its own. Both write and read only cast the object
 * and delegate to BSerializer_1218961099, so the bytes on the stream are exactly those of the base
 * serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/** Serializer for de.brivetor.ix.client.EloDmOptC.
*/
public class BSerializer_605470240 extends BSerializer_1218961099 {

    public static final BSerializer instance = new BSerializer_605470240();
    public BSerializer_605470240() {
        super(605470240);
    }
    /**
     * Constructor for subclasses that need another type id.
     */
    public BSerializer_605470240(int typeOrderHash) {
        super(typeOrderHash);
    }

    @Override
    public void write(Object obj0, BOutput out0, long version) throws BException {
        EloDmOptC obj = (EloDmOptC)obj0;
        super.write(obj, out0, version);
        BOutputBin out = (BOutputBin)out0;
        BBufferBin bbuf = out.bbuf;
    }

    @Override
    public Object read(Object obj0, BInput in0, long version) throws BException {
        BInputBin in = (BInputBin)in0;
        // The object is created and registered here, and not in the base class, so that the new
        // instance has the EloDmOptC type.
        EloDmOptC obj = (EloDmOptC)(obj0 != null ? obj0 : in.onObjectCreated(new EloDmOptC()));
        super.read(obj, in0, version);
        BBufferBin bbuf = in.bbuf;
        return obj;
    }
}
