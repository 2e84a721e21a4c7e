/*
 * Converts the getWebDAVPathFromObjID request object: the string objId, then the ClientInfo object
 * ci, in the same order both ways. There is no parent part and no version check.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1491154434 extends BSerializer {

	public BSerializer_1491154434() {
        super(1491154434);
    }

    public BSerializer_1491154434(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_getWebDAVPathFromObjID obj = (BRequest_IXServicePortIF_getWebDAVPathFromObjID)value;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.objId);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin)in;
        // A non-null value is filled in place. Otherwise a new request object is passed to
        // onObjectCreated and the returned reference is filled.
        BRequest_IXServicePortIF_getWebDAVPathFromObjID obj = value!=null ? (BRequest_IXServicePortIF_getWebDAVPathFromObjID)value : (BRequest_IXServicePortIF_getWebDAVPathFromObjID)bin.onObjectCreated(new BRequest_IXServicePortIF_getWebDAVPathFromObjID());
        BBufferBin bbuf = bin.bbuf;

        obj.objId = bbuf.getString();
        obj.ci = (ClientInfo)bin.readObj(false, null);

        return obj;
    }

    /**
     * Shared instance, built through the no-argument constructor with the class's own type id.
     */
    public static final BSerializer instance = new BSerializer_1491154434();

}
