/*
 * Binary serializer for the getDistinctValuesOfObjKey request. The okeyName string goes directly
 * into the buffer, then ci and opts follow as nested objects. read consumes the same three values
 * in the same order, and there is no superclass part.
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
 * Binary serializer of type 1260382845; writes and reads the same members as JSerializer_1260382845.
 */
public class BSerializer_1260382845 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1260382845();

    public BSerializer_1260382845() {
        super(1260382845);
    }

    public BSerializer_1260382845(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_getDistinctValuesOfObjKey obj = (BRequest_IXServicePortIF_getDistinctValuesOfObjKey)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The inline string comes before both objects. read must call getString before either
        // readObj, or every later value is taken from the wrong position.
        bbuf.putString(obj.okeyName);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.opts, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Uses the passed value if non-null. Otherwise it creates a new request and passes it
        // through onObjectCreated, keeping the object that call returns.
        BRequest_IXServicePortIF_getDistinctValuesOfObjKey obj = (BRequest_IXServicePortIF_getDistinctValuesOfObjKey)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getDistinctValuesOfObjKey()));
        BBufferBin bbuf = bin.bbuf;
        obj.okeyName = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // opts is the last slot and is cast to ValuesOfObjKeyOptions.
        obj.opts = (ValuesOfObjKeyOptions) bin.readObj(false, null);
        return obj;
    }
}
