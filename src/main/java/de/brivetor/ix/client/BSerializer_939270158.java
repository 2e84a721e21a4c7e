/*
 * Encodes and decodes the BRequest_IXServicePortIF_getAclAccess request as two nested objects, aai
 * and then ci. Read takes them back in the same order that write emits them.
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
 * Binary serializer of type 939270158; writes and reads the same members as JSerializer_939270158.
 */
public class BSerializer_939270158 extends BSerializer {

    public final static BSerializer instance = new BSerializer_939270158();

    public BSerializer_939270158() {
        super(939270158);
    }

    public BSerializer_939270158(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_getAclAccess obj = (BRequest_IXServicePortIF_getAclAccess)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // aai must be written before ci, because read takes the first nested object as
        // AclAccessInfo.
        bout.writeObj(obj.aai, false, null);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request object is passed through
        // bin.onObjectCreated before its two members are read.
        BRequest_IXServicePortIF_getAclAccess obj = (BRequest_IXServicePortIF_getAclAccess)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getAclAccess()));
        BBufferBin bbuf = bin.bbuf;
        // If the two writeObj calls were swapped, this cast would meet the wrong type and throw
        // ClassCastException.
        obj.aai = (AclAccessInfo) bin.readObj(false, null);
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
