/*
 * Serializes BResult_2015686193, whose only member is result, a WFNode. The node is written and
 * read as a nested object through writeObj and readObj, with no serializer given.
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
 * Binary serializer of type 1749255216; writes and reads the same members as JSerializer_1749255216.
 */
public class BSerializer_1749255216 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1749255216();

    public BSerializer_1749255216() {
        super(1749255216);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1749255216(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BResult_2015686193 obj = (BResult_2015686193)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is filled in place. Otherwise a new one is created and registered
        // with the input before result is read.
        BResult_2015686193 obj = (BResult_2015686193)(value != null ? value : bin.onObjectCreated(new BResult_2015686193()));
        BBufferBin bbuf = bin.bbuf;
        obj.result = (WFNode) bin.readObj(false, null);
        return obj;
    }
}
