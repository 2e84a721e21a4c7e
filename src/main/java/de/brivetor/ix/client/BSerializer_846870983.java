/*
 * Encodes and decodes the BRequest_IXServicePortIF_checkoutConfigFiles request as four nested
 * objects: ci, configFileZ, lockZ and names. Read takes them back in the order write emits them.
 * The names array is the only member that goes through an explicitly named serializer.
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
 * Binary serializer of type 846870983; writes and reads the same members as JSerializer_846870983.
 */
public class BSerializer_846870983 extends BSerializer {

    public final static BSerializer instance = new BSerializer_846870983();

    public BSerializer_846870983() {
        super(846870983);
    }

    public BSerializer_846870983(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkoutConfigFiles obj = (BRequest_IXServicePortIF_checkoutConfigFiles)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.configFileZ, false, null);
        bout.writeObj(obj.lockZ, false, null);
        // names is a String array, so BSerializer_1888107655.instance is passed to handle it. The
        // three other members pass null.
        bout.writeObj(obj.names, false, BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request object is passed through
        // bin.onObjectCreated before any member is read.
        BRequest_IXServicePortIF_checkoutConfigFiles obj = (BRequest_IXServicePortIF_checkoutConfigFiles)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutConfigFiles()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.configFileZ = (ConfigFileZ) bin.readObj(false, null);
        obj.lockZ = (LockZ) bin.readObj(false, null);
        // Read names with the same serializer that write used, so the array is decoded in the
        // layout it was written in.
        obj.names = (String[]) bin.readObj(false, BSerializer_1888107655.instance);
        return obj;
    }
}
