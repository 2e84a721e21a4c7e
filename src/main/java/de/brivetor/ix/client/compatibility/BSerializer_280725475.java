/*
 * Binary serializer for BRequest_RawStreamService_download. Both fields go out through writeObj
 * and come back through readObj in the same order, ci first and params second.
 */
package de.brivetor.ix.client.compatibility;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 280725475; writes and reads the same members as JSerializer_280725475.
 */
public class BSerializer_280725475 extends BSerializer {

    public final static BSerializer instance = new BSerializer_280725475();

    public BSerializer_280725475() {
        super(280725475);
    }

    public BSerializer_280725475(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download obj = (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        // params names BSerializer_1888107655.instance explicitly, while ci passes null there.
        // read passes the same instance, and the two must agree, or the String array would be
        // decoded by a different serializer than the one that wrote it.
        bout.writeObj(obj.params, false, de.brivetor.ix.client.BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A value supplied by the caller is filled in place and returned; with null, a fresh
        // request goes through bin.onObjectCreated before its fields are read.
        de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download obj = (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.compatibility.BRequest_RawStreamService_download()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        obj.params = (java.lang.String[]) bin.readObj(false, de.brivetor.ix.client.BSerializer_1888107655.instance);
        return obj;
    }
}
