/*
 * Carries the single argument of the getServerInfo request, ci, in binary form as one nested
 * object, with no parent members.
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
 * Binary serializer of type 2074326767; writes and reads the same members as JSerializer_2074326767.
 */
public class BSerializer_2074326767 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2074326767();

    public BSerializer_2074326767() {
        super(2074326767);
    }

    public BSerializer_2074326767(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_getServerInfo obj = (BRequest_IXServicePortIF_getServerInfo)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The whole encoding is this one writeObj call; read mirrors it with one readObj and a
        // cast to ClientInfo.
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Read creates a request instance only when none is supplied, passing it through
        // onObjectCreated and using the returned reference.
        BRequest_IXServicePortIF_getServerInfo obj = (BRequest_IXServicePortIF_getServerInfo)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getServerInfo()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
