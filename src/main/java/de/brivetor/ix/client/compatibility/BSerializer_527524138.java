/*
 * Binary serializer for BRequest_RawStreamService_upload. write and read walk the three fields in
 * one fixed order, ci, then the stream, then params, all through writeObj and readObj.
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
 * Binary serializer of type 527524138; writes and reads the same members as JSerializer_527524138.
 */
public class BSerializer_527524138 extends BSerializer {

    public final static BSerializer instance = new BSerializer_527524138();

    public BSerializer_527524138() {
        super(527524138);
    }

    public BSerializer_527524138(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload obj = (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        // The stream sits between ci and params. read must mirror this order, because its casts to
        // ClientInfo, InputStream and String[] rely on it.
        bout.writeObj(obj.is, false, null);
        // Only params names its serializer, BSerializer_1888107655.instance, and read passes the
        // same one.
        bout.writeObj(obj.params, false, de.brivetor.ix.client.BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a supplied value, or else creates a new request through bin.onObjectCreated, then
        // fills its fields.
        de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload obj = (de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.compatibility.BRequest_RawStreamService_upload()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        obj.is = (java.io.InputStream) bin.readObj(false, null);
        obj.params = (java.lang.String[]) bin.readObj(false, de.brivetor.ix.client.BSerializer_1888107655.instance);
        return obj;
    }
}
