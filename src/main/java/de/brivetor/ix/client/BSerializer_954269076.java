/*
 * Encodes and decodes the BRequest_IXServicePortIF_findFirstConfigFiles request. The int max goes
 * straight into the buffer, followed by three nested objects: ci, configFileZ and findInfo. Read
 * takes them back in exactly this order.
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
 * Binary serializer of type 954269076; writes and reads the same members as JSerializer_954269076.
 */
public class BSerializer_954269076 extends BSerializer {

    public final static BSerializer instance = new BSerializer_954269076();

    public BSerializer_954269076() {
        super(954269076);
    }

    public BSerializer_954269076(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_findFirstConfigFiles obj = (BRequest_IXServicePortIF_findFirstConfigFiles)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The primitive max is written directly to bbuf, ahead of the nested objects. read calls
        // getInt first for this reason, and moving this call would misalign every later member.
        bbuf.putInt(obj.max);
        bout.writeObj(obj.ci, false, null);
        // configFileZ and findInfo pass no explicit serializer, the same as ci.
        bout.writeObj(obj.configFileZ, false, null);
        bout.writeObj(obj.findInfo, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request object is passed through
        // bin.onObjectCreated before any member is read.
        BRequest_IXServicePortIF_findFirstConfigFiles obj = (BRequest_IXServicePortIF_findFirstConfigFiles)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstConfigFiles()));
        BBufferBin bbuf = bin.bbuf;
        // max is read before the nested objects, matching the order in write.
        obj.max = bbuf.getInt();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.configFileZ = (ConfigFileZ) bin.readObj(false, null);
        obj.findInfo = (FindConfigFileInfo) bin.readObj(false, null);
        return obj;
    }
}
