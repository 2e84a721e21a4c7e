/*
 * Binary serializer for BResult_1153931872 under type id 1917165361. It transfers one nested
 * result object, written with writeObj and restored with readObj as a ValuesOfObjKey.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 1917165361; writes and reads the same members as JSerializer_1917165361.
 */
public class BSerializer_1917165361 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1917165361();

    public BSerializer_1917165361() {
        super(1917165361);
    }

    /**
     * Constructor with an explicit type id, for serializers that extend this one.
     */
    public BSerializer_1917165361(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BResult_1153931872 obj = (de.brivetor.ix.client.BResult_1153931872)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Writes the result reference as a nested object, with no inline primitives before or
        // after it.
        bout.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Uses the supplied value when a subclass serializer has already created it. Otherwise a
        // new result object is created and registered through onObjectCreated.
        de.brivetor.ix.client.BResult_1153931872 obj = (de.brivetor.ix.client.BResult_1153931872)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BResult_1153931872()));
        BBufferBin bbuf = bin.bbuf;
        // The cast must name the same type the writer placed here; any other object type triggers
        // ClassCastException.
        obj.result = (de.brivetor.ix.client.ValuesOfObjKey) bin.readObj(false, null);
        return obj;
    }
}
