/*
 * Binary serializer for the setServerInfo request. ci and serverInfo are written as two nested
 * objects and read back in the same order as ClientInfo and ServerInfo, with no inline values and
 * no superclass part.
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
 * Binary serializer of type 1300195555; writes and reads the same members as JSerializer_1300195555.
 */
public class BSerializer_1300195555 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1300195555();

    public BSerializer_1300195555() {
        super(1300195555);
    }

    public BSerializer_1300195555(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_setServerInfo obj = (BRequest_IXServicePortIF_setServerInfo)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // ci comes first, so read must take the ClientInfo slot before the ServerInfo slot.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.serverInfo, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Uses the passed value if non-null. Otherwise it creates a new request and passes it
        // through onObjectCreated before the two reads.
        BRequest_IXServicePortIF_setServerInfo obj = (BRequest_IXServicePortIF_setServerInfo)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_setServerInfo()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.serverInfo = (ServerInfo) bin.readObj(false, null);
        return obj;
    }
}
