/*
 * Binary serializer for BRequest_IXServicePortIF_getWebDAVPathFromObjID2 under type id 1018852852;
 * the request has no members written here, so write produces no bytes and read yields only the
 * object.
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
 * Binary serializer of type 1018852852; writes and reads the same members as JSerializer_1018852852.
 */
public class BSerializer_1018852852 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1018852852();

    public BSerializer_1018852852() {
        super(1018852852);
    }

    /**
     * Lets a subclass register its own type id on top of this empty encoding.
     */
    public BSerializer_1018852852(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_getWebDAVPathFromObjID2 obj = (BRequest_IXServicePortIF_getWebDAVPathFromObjID2)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is returned unchanged; otherwise a new request object is created and
        // passed to onObjectCreated.
        BRequest_IXServicePortIF_getWebDAVPathFromObjID2 obj = (BRequest_IXServicePortIF_getWebDAVPathFromObjID2)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getWebDAVPathFromObjID2()));
        BBufferBin bbuf = bin.bbuf;

        return obj;
    }
}
