/*
 * Serializes the deleteMapDomain request. The domainName string goes straight into the buffer,
 * then ci and unlockZ follow as nested objects. read takes the three members back in the same
 * order, so adding or moving a member means changing both methods in the same way.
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
 * Binary serializer of type 1747919839; writes and reads the same members as JSerializer_1747919839.
 */
public class BSerializer_1747919839 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1747919839();

    public BSerializer_1747919839() {
        super(1747919839);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1747919839(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_deleteMapDomain obj = (BRequest_IXServicePortIF_deleteMapDomain)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.domainName);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is reused. Otherwise a new request is created and registered with the
        // input before its members are read.
        BRequest_IXServicePortIF_deleteMapDomain obj = (BRequest_IXServicePortIF_deleteMapDomain)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteMapDomain()));
        BBufferBin bbuf = bin.bbuf;
        // The string must be read before the nested objects, matching the order write used.
        obj.domainName = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
