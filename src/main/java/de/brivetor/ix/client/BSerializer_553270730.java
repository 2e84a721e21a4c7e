/*
 * Converts a request object carrying a function name, a parameter string and a client info between
 * its object form and the binary buffer. write puts the two strings directly into the buffer and
 * then hands the client info to the output as a nested object. read takes them back in exactly
 * that order, so any member added or moved must change both methods together.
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
 * Binary serializer of type 553270730; writes and reads the same members as JSerializer_553270730.
 */
public class BSerializer_553270730 extends BSerializer {

    /**
     * Shared instance; the class keeps no fields of its own, so one serializer can serve every
     * request of this type.
     */
    public final static BSerializer instance = new BSerializer_553270730();

    public BSerializer_553270730() {
        super(553270730);
    }

    public BSerializer_553270730(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_executeRegisteredFunctionString obj = (BRequest_IXServicePortIF_executeRegisteredFunctionString)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.functionName);
        bbuf.putString(obj.param);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_executeRegisteredFunctionString obj = (BRequest_IXServicePortIF_executeRegisteredFunctionString)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_executeRegisteredFunctionString()));
        BBufferBin bbuf = bin.bbuf;
        obj.functionName = bbuf.getString();
        obj.param = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
